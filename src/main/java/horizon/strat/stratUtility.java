/*
 * Copies a tops list. The name and depth arrays are cloned, so changing an entry in the copy
 * leaves the original alone; a null list gives null.
 */
package horizon.strat;

public class stratUtility {

	//----------------------------------------------------------------------------

	public static stratListStruct copyList(stratListStruct stOld)
	{
		stratListStruct st = null;

		if(stOld != null) {
			st = new stratListStruct();
			st.sTOPS = stOld.sTOPS;
			st.sTOPDR = stOld.sTOPDR;
			st.iSource = stOld.iSource;
			// A null array in the original stays null in the copy.
			if(stOld.sName != null) st.sName = stOld.sName.clone();
			if(stOld.depth != null) st.depth = stOld.depth.clone();
		}

		return st;
	}

}
