package las3;

/**
 * An LAS file's sections as read: each title and its lines, without comments and blank lines.
 */
public class las3ListStruct {

	public String sSection[] = null;
	/**
	 * sLines[i] holds the lines of section sSection[i].
	 */
	public String sLines[][] = null;

	//----------------------------------------------------------------------------

	public void delete()
	{
		sSection = null;
		sLines = null;
	}

}
