package gemini.io;

/**
 * Where the GEMINI data store keeps a well's files. The store can't be had here; its place is
 * the system property gemini.dir.
 */
public class geminiIOHeaders {

	//----------------------------------------------------------------------------

	public static String getPath(String sKEY)
	{
		// Null when gemini.dir is not set.
		return System.getProperty("gemini.dir");
	}

}
