package horizon.strat;

/**
 * A list of tops: each top's name and depth, with the list's source.
 */
public class stratListStruct {

	public String sTOPS = "";		// source of the tops
	public String sTOPDR = "";		// depth reference
	public int iSource = 0;

	/**
	 * sName[i] and depth[i] describe the same top, so both arrays have one entry per top.
	 */
	public String sName[] = null;
	public double depth[] = null;

	//----------------------------------------------------------------------------

	public void delete()
	{
		// After delete the arrays are null, not empty.
		sTOPS = null;
		sTOPDR = null;
		sName = null;
		depth = null;
	}

}
