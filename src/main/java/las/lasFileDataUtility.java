/*
 * Deep-copies log data. The mnemonic and unit arrays are cloned, and each data row is cloned on
 * its own, so changing a value in the copy never reaches the original; null gives null.
 */
package las;

public class lasFileDataUtility {

	//----------------------------------------------------------------------------

	public static lasFileDataStruct copy(lasFileDataStruct stOld)
	{
		lasFileDataStruct st = null;

		if(stOld != null) {
			st = new lasFileDataStruct();
			st.dNull = stOld.dNull;
			if(stOld.sMnemonic != null) st.sMnemonic = stOld.sMnemonic.clone();
			if(stOld.sUnit != null) st.sUnit = stOld.sUnit.clone();
			if(stOld.dData != null) {
				st.dData = new double[stOld.dData.length][];
				// Cloning only the outer array would share the rows, so each row gets its own
				// clone.
				for(int i=0; i<stOld.dData.length; i++)
					st.dData[i] = stOld.dData[i].clone();
			}
		}

		return st;
	}

}
