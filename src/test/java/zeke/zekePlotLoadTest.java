/*
 * Tests las3Read directly with a notifier that records messages instead of sending them. The first
 * test reads the sample file and expects zekePlotLoad, given _LAS_3_FILE and the reader, to return
 * its header, curves, data rows, tops and raw sections. The second test writes an LAS 2.0 file
 * containing a comment, a blank line, a space before a dot and padded data. The third checks that
 * a missing file sends nothing and leaves no data.
 */
package zeke;

import static org.junit.Assert.*;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Observable;

import las.lasFileDataStruct;

import las3.io.las3Read;
import las3.las3ListStruct;

import org.junit.Test;

public class zekePlotLoadTest {

	/**
	 * Holds the messages in the order they were sent.
	 */
	private ArrayList<Object> vSent = new ArrayList<Object>();

	private Observable notifier = new Observable() {
		// Overriding notifyObservers records every message directly, without needing setChanged.
		public void notifyObservers(Object arg) { vSent.add(arg); }
	};

	//----------------------------------------------------------------------------

	@Test
	public void readsTheSampleLAS3File()
	{
		las3Read p3 = new las3Read(notifier, new iqstratStruct());
		p3.setPath("FILE", "stubs/wells", "1000000001.las");

		// A successful read sends exactly this message first.
		assertEquals("LAS 3 - Curves Selected", vSent.get(0));

		iqstratHeadersStruct stHeader = zekePlotLoad.getHeader(zekePlotLoad._LAS_3_FILE, null, p3);
		assertEquals("Sample Farms 1-23", stHeader.sName);
		assertEquals("15-000-00001", stHeader.sAPI);
		assertEquals(2004.5, stHeader.depthEnd, 0.0);

		lasFileDataStruct stLAS = zekePlotLoad.getLAS(zekePlotLoad._LAS_3_FILE, null, p3);
		assertArrayEquals(new String[] { "DEPT", "GR", "NPHI" }, stLAS.sMnemonic);
		assertArrayEquals(new String[] { "F", "GAPI", "PU" }, stLAS.sUnit);
		assertEquals(10, stLAS.dData.length);
		assertArrayEquals(new double[] { 2001.5, 88.4, 24.0 }, stLAS.dData[3], 0.0);

		stratListStruct stTops = zekePlotLoad.getTops(zekePlotLoad._LAS_3_FILE, null, null, p3);
		assertArrayEquals(new String[] { "Sample Shale", "Sample Lime" }, stTops.sName);
		assertArrayEquals(new double[] { 2001.5, 2003.0 }, stTops.depth, 0.0);

		las3ListStruct stList = zekePlotLoad.getLAS3(zekePlotLoad._LAS_3_FILE, null, p3);
		// Section 1 is the second title, kept in its original case as written.
		assertEquals("~Well", stList.sSection[1]);
		assertEquals(6, stList.sLines[1].length);
	}

	//----------------------------------------------------------------------------

	@Test
	public void readsAnLAS2FileWithSpaces() throws Exception
	{
		File f = File.createTempFile("zeke", ".las");
		f.deleteOnExit();
		try(FileWriter out = new FileWriter(f)) {
			// The comment and blank line are dropped, so ~V keeps one line. "UWI ." still parses
			// as UWI, and the leading space in the first data row is trimmed away.
			out.write("~V\nVERS. 2.0 : LAS 2.0\n# a comment\n\n"
					+ "~W\nNULL. -9999 : NULL\nUWI . 15-000-00002 : UWI\nWELL. Spaces 1 : WELL\n"
					+ "~C\nDEPT.M : DEPTH\nGR.GAPI : GAMMA RAY\n"
					+ "~A DEPT GR\n 100.0   20.5\n100.5 -9999\n");
		}

		las3Read p3 = new las3Read(notifier, new iqstratStruct());
		p3.setPath("FILE", f.getParent(), f.getName());

		// With no API line, the UWI value becomes sAPI.
		assertEquals("15-000-00002", p3.getWellData().sAPI);
		assertEquals(-9999.0, p3.getLASData().dNull, 0.0);
		// The null marker is kept as a raw value in the data row.
		assertArrayEquals(new double[] { 100.5, -9999.0 }, p3.getLASData().dData[1], 0.0);
		// No ~TOPS_DATA section, so tops stay null.
		assertNull(p3.getTops());
		assertEquals(1, p3.getLAS3Data().sLines[0].length);
	}

	//----------------------------------------------------------------------------

	@Test
	public void aMissingFileSendsNoMessage()
	{
		las3Read p3 = new las3Read(notifier, new iqstratStruct());
		// Opening the missing file throws, so setPath clears the results and returns before
		// notifying.
		p3.setPath("FILE", "stubs/wells", "0.las");

		assertTrue(vSent.isEmpty());
		assertNull(p3.getLASData());
	}

}
