package las;

/**
 * A well's log curves: one mnemonic and unit for each curve, depth first, and dData[row][curve].
 */
public class lasFileDataStruct {

	/**
	 * Replaced by the file's NULL value when one is read. Data rows keep that value as read.
	 */
	public double dNull = -999.25;
	public String sMnemonic[] = null;
	public String sUnit[] = null;
	/**
	 * Column k of each row belongs to sMnemonic[k] and sUnit[k].
	 */
	public double dData[][] = null;

	//----------------------------------------------------------------------------

	public void delete()
	{
		sMnemonic = null;
		sUnit = null;
		dData = null;
	}

}
