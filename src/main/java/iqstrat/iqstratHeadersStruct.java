/*
 * Holds a well's name and API number, and the start and end depths read from its header.
 */
package iqstrat;

/**
 * A well's header.
 */
public class iqstratHeadersStruct {

	public String sName = "";
	public String sAPI = "";
	public double depthStart = 0.0;
	public double depthEnd = 0.0;

	//----------------------------------------------------------------------------

	public void delete()
	{
		// Only the strings are cleared; the two depths keep their values.
		sName = null;
		sAPI = null;
	}

}
