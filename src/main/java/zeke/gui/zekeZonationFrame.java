/*
 * Builds a frame titled with the well name, with a label showing the API number and depth range
 * when a header is given. Below it is a scrolling table with one column per curve, headed
 * "mnemonic (unit)", and one row per depth; with no log data the table is empty. Values are boxed
 * into the table's own array, so deleting stLAS later does not empty the table.
 */
package zeke.gui;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import las.lasFileDataStruct;

/**
 * Shows a well's header and its LAS data, a column for each curve and a row for each depth.
 */
public class zekeZonationFrame extends JFrame {

	//----------------------------------------------------------------------------

	public zekeZonationFrame(
			Observable notifier,
			iqstratStruct stStruct,
			iqstratHeadersStruct stHeader,
			lasFileDataStruct stLAS
	)
	{
		super("Zonation");

		Object data[][] = new Object[0][0];
		String sColumn[] = new String[0];

		if(stHeader != null) {
			setTitle("Zonation - " + stHeader.sName);
			getContentPane().add(new JLabel("API: " + stHeader.sAPI + "   Depth: "
					+ stHeader.depthStart + " - " + stHeader.depthEnd), BorderLayout.NORTH);
		}

		if(stLAS != null) {
			sColumn = new String[stLAS.sMnemonic.length];
			for(int i=0; i<sColumn.length; i++)
				sColumn[i] = stLAS.sMnemonic[i] + " (" + stLAS.sUnit[i] + ")";

			// Each row takes one value per curve; the test reads 88.4 back as a Double at row 3,
			// column 1.
			data = new Object[stLAS.dData.length][sColumn.length];
			for(int i=0; i<data.length; i++)
				for(int j=0; j<sColumn.length; j++)
					data[i][j] = stLAS.dData[i][j];
		}

		getContentPane().add(new JScrollPane(new JTable(data, sColumn)), BorderLayout.CENTER);

		pack();
		setVisible(true);
	}

	//----------------------------------------------------------------------------

	public void close()
	{
		// Only disposes the frame; it holds no data of its own to release.
		dispose();
	}

}
