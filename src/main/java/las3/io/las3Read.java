/*
 * Reads an LAS text file from a URL or a local file in two passes. The first pass groups trimmed
 * lines under each "~" title and drops blank lines, "#" comments and anything before the first
 * title. The second pass parses sections by title into the well header, curve names, data rows and
 * tops. setPath opens the source and calls read; on any exception it deletes all results and sends
 * nothing, otherwise it sends "LAS 3 - Curves Selected". Callers fetch the results through the
 * getters after setPath returns.
 */
package las3.io;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JFileChooser;

import las.lasFileDataStruct;

import las3.las3ListStruct;

/**
 * Reads an LAS 2.0 or 3.0 file into a header, log data, tops and the file's sections, then
 * tells notifier that every curve is taken.
 */
public class las3Read {

	/**
	 * When null, a successful read sends no message.
	 */
	private Observable notifier = null;

	private iqstratHeadersStruct stHeader = null;
	private lasFileDataStruct stLAS = null;
	private stratListStruct stTops = null;
	/**
	 * Keeps every section as read, including those that read does not parse.
	 */
	private las3ListStruct stList = null;

	//----------------------------------------------------------------------------

	public las3Read(
			Observable notifier,
			iqstratStruct stStruct
	)
	{
		this.notifier = notifier;
	}

	//----------------------------------------------------------------------------

	public void getPath()
	{
		JFileChooser chooser = new JFileChooser();

		// Cancelling leaves the results unchanged and sends nothing.
		if(chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			File f = chooser.getSelectedFile();
			setPath("FILE", f.getParent(), f.getName());
		}
	}

	//----------------------------------------------------------------------------

	/**
	 * sType "URL" reads the URL sDirectory + sFile, "FILE" the file sFile in sDirectory.
	 */
	public void setPath(
			String sType,
			String sDirectory,
			String sFile
	)
	{
		try {
			// The URL form joins the two strings directly, so the directory must end with "/",
			// e.g. "file:stubs/wells/" + "1000000001.las"; any sType other than "URL" opens a
			// file.
			InputStream in = sType.equals("URL") ? new URL(sDirectory + sFile).openStream()
					: new FileInputStream(new File(sDirectory, sFile));
			// try-with-resources closes the reader, and the stream under it, even when read
			// throws.
			try(BufferedReader pIn = new BufferedReader(new InputStreamReader(in))) {
				read(pIn);
			}
		}
		catch(Exception ex) {
			// Any failure, including an open error, a bad number or a short data row, leaves every
			// getter returning null.
			delete();
			System.err.println("las3Read: " + ex);
			return;
		}

		if(notifier != null) notifier.notifyObservers("LAS 3 - Curves Selected");
	}

	//----------------------------------------------------------------------------

	private void read(BufferedReader pIn) throws Exception
	{
		ArrayList<String> vTitle = new ArrayList<String>();
		ArrayList<ArrayList<String>> vLines = new ArrayList<ArrayList<String>>();
		ArrayList<String> vMnem = new ArrayList<String>();
		ArrayList<String> vUnit = new ArrayList<String>();
		ArrayList<double[]> vData = new ArrayList<double[]>();
		ArrayList<String[]> vTops = new ArrayList<String[]>();
		// The default splits on runs of whitespace; a DLM line in ~V changes it only for the
		// sections parsed after it.
		String sDLM = "\\s+";
		String s = null;

		while((s = pIn.readLine()) != null) {
			s = s.trim();
			// A "~" line starts a new section; vTitle and vLines stay index-aligned.
			if(s.startsWith("~")) {
				vTitle.add(s);
				vLines.add(new ArrayList<String>());
			}
			else if((s.length() > 0) && !s.startsWith("#") && (vLines.size() > 0))
				vLines.get(vLines.size()-1).add(s);
		}

		stList = new las3ListStruct();
		stList.sSection = vTitle.toArray(new String[0]);
		stList.sLines = new String[vTitle.size()][];
		stHeader = new iqstratHeadersStruct();
		stLAS = new lasFileDataStruct();

		for(int i=0; i<stList.sSection.length; i++) {
			stList.sLines[i] = vLines.get(i).toArray(new String[0]);
			// Matching uses only the capitalised first word of the title, so "~Well Information"
			// is handled as "~WELL".
			String sTitle = title(stList.sSection[i]);

			for(int j=0; j<stList.sLines[i].length; j++) {
				s = stList.sLines[i][j];
				String p[] = null;

				// Sections are parsed in file order, so ~C must come before ~A: each data row's
				// width is the number of curves seen so far.
				switch(sTitle) {

				case "~V" :
				case "~VERSION" :
					p = param(s);
					// For "DLM. COMMA : delimiter", p[2] is "COMMA", so rows are split on ",".
					if(p[0].equals("DLM") && p[2].equals("COMMA")) sDLM = ",";
					if(p[0].equals("DLM") && p[2].equals("TAB")) sDLM = "\t";
					break;

				case "~W" :
				case "~WELL" :
					p = param(s);
					if(p[0].equals("WELL")) stHeader.sName = p[2];
					// API always wins; UWI is taken only while no API has been set, so an API line
					// replaces an earlier UWI but a later UWI does not replace an API.
					if(p[0].equals("API") || (p[0].equals("UWI") && (stHeader.sAPI.length() == 0)))
						stHeader.sAPI = p[2];
					if(p[0].equals("STRT")) stHeader.depthStart = Double.parseDouble(p[2]);
					if(p[0].equals("STOP")) stHeader.depthEnd = Double.parseDouble(p[2]);
					// Only the marker is stored; null values stay in dData as written.
					if(p[0].equals("NULL")) stLAS.dNull = Double.parseDouble(p[2]);
					break;

				case "~C" :
				case "~CURVE" :
				case "~LOG_DEFINITION" :
					p = param(s);
					// Each curve line adds one column, in file order.
					vMnem.add(p[0]);
					vUnit.add(p[1]);
					break;

				case "~A" :
				case "~ASCII" :
				case "~LOG_DATA" :
					// The line is already trimmed, so " 100.0   20.5" gives two fields. Fields
					// past the curve count are ignored, and fewer fields throw.
					p = s.split(sDLM);
					double d[] = new double[vMnem.size()];
					for(int k=0; k<d.length; k++)
						d[k] = Double.parseDouble(p[k].trim());
					vData.add(d);
					break;

				case "~TOPS_DATA" :
					// Only the first two fields are used, as name and depth; under the whitespace
					// delimiter a name with a space would be split apart.
					vTops.add(s.replace("\"", "").split(sDLM));
					break;
				}
			}
		}

		stLAS.sMnemonic = vMnem.toArray(new String[0]);
		stLAS.sUnit = vUnit.toArray(new String[0]);
		stLAS.dData = vData.toArray(new double[0][]);

		// With no tops lines stTops stays null.
		if(vTops.size() > 0) {
			stTops = new stratListStruct();
			stTops.sName = new String[vTops.size()];
			stTops.depth = new double[vTops.size()];
			for(int i=0; i<vTops.size(); i++) {
				stTops.sName[i] = vTops.get(i)[0].trim();
				stTops.depth[i] = Double.parseDouble(vTops.get(i)[1].trim());
			}
		}
	}

	//----------------------------------------------------------------------------

	/**
	 * A section's title in capitals, up to a space or "|": "~Log_Data | Log_Definition" gives
	 * "~LOG_DATA".
	 */
	private static String title(String s)
	{
		// The trailing space makes indexOf find a space even for "~A", which becomes "~A ".
		s = s.toUpperCase().replace('|', ' ') + " ";

		return s.substring(0, s.indexOf(' '));
	}

	//----------------------------------------------------------------------------

	/**
	 * Splits "MNEM.UNIT VALUE : DESCRIPTION" into mnemonic, unit and value.
	 */
	private static String[] param(String s)
	{
		// For "DEPT.M : DEPTH", iDot 4, iColon 7 and iSpace 6 give "DEPT", "M" and "". For "UWI .
		// 15-000-00002 : UWI" the unit is "" and the value is "15-000-00002". A line with no dot
		// throws, and setPath turns that into an empty result.
		int iDot = s.indexOf('.');
		int iColon = s.lastIndexOf(':');
		// A colon before the dot is not the description separator, so the value runs to the end of
		// the line.
		if(iColon < iDot) iColon = s.length();
		int iSpace = s.indexOf(' ', iDot);
		if((iSpace < 0) || (iSpace > iColon)) iSpace = iColon;

		return new String[] {
				s.substring(0, iDot).trim().toUpperCase(),
				s.substring(iDot+1, iSpace),
				s.substring(iSpace, iColon).trim()
		};
	}

	//----------------------------------------------------------------------------

	public iqstratHeadersStruct getWellData() { return stHeader; }
	public lasFileDataStruct getLASData() { return stLAS; }
	public stratListStruct getTops() { return stTops; }
	public las3ListStruct getLAS3Data() { return stList; }

	//----------------------------------------------------------------------------

	public void delete()
	{
		// Also drops the notifier, so after a failed read this object sends no later message.
		notifier = null;

		if(stHeader != null) stHeader.delete();
		stHeader = null;
		if(stLAS != null) stLAS.delete();
		stLAS = null;
		if(stTops != null) stTops.delete();
		stTops = null;
		if(stList != null) stList.delete();
		stList = null;
	}

}
