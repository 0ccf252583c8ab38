/*
 * Copies a well header field by field into a new struct; a null header gives null. The strings are
 * shared, which is enough because Java strings are immutable.
 */
package iqstrat;

public class iqstratHeadersUtility {

	//----------------------------------------------------------------------------

	public static iqstratHeadersStruct copy(iqstratHeadersStruct stOld)
	{
		iqstratHeadersStruct st = null;

		if(stOld != null) {
			st = new iqstratHeadersStruct();
			st.sName = stOld.sName;
			st.sAPI = stOld.sAPI;
			st.depthStart = stOld.depthStart;
			st.depthEnd = stOld.depthEnd;
		}

		return st;
	}

}
