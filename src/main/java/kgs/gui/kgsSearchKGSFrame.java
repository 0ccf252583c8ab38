/*
 * Loads a well by its KID. Load builds a las3Read for the URL in kgs.url followed by KID + ".las".
 * On success it deletes the header, log data and tops it held and takes the new ones, then sends
 * "KGS LAS File Loaded" so observers can fetch them through the getters. closeLASFile, closeTops
 * and close release what is held; close also drops the notifier and disposes the frame.
 */
package kgs.gui;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import las.lasFileDataStruct;

import las3.io.las3Read;

/**
 * Loads a well's LAS file from the KGS database by its KID. The files are read from the URL in
 * the system property kgs.url.
 */
public class kgsSearchKGSFrame extends JFrame implements ActionListener {

	private iqstratStruct stStruct = null;
	private Observable notifier = null;

	/**
	 * Set only by a successful load; each new load deletes the previous structs first.
	 */
	private iqstratHeadersStruct stHeader = null;
	private lasFileDataStruct stLAS = null;
	private stratListStruct stTops = null;

	private JTextField txtKID = new JTextField(12);
	private JLabel lblStatus = new JLabel("Enter the well's KID");

	//----------------------------------------------------------------------------

	public kgsSearchKGSFrame(
			iqstratStruct stStruct,
			Observable notifier
	)
	{
		super("Kansas Geological Survey");

		this.stStruct = stStruct;
		this.notifier = notifier;

		JButton btnLoad = new JButton("Load");
		btnLoad.addActionListener(this);

		getContentPane().add(txtKID, BorderLayout.CENTER);
		getContentPane().add(btnLoad, BorderLayout.EAST);
		getContentPane().add(lblStatus, BorderLayout.SOUTH);
		pack();
		setVisible(true);
	}

	//----------------------------------------------------------------------------

	private void load()
	{
		String sKID = txtKID.getText().trim();

		// An empty KID reads nothing and keeps any well already loaded.
		if(sKID.length() == 0) {
			lblStatus.setText("Enter the well's KID");
			return;
		}

		// With a null notifier the reader sends no message of its own, so observers hear only this
		// frame's message.
		las3Read p3 = new las3Read(null, stStruct);
		p3.setPath("URL", System.getProperty("kgs.url"), sKID + ".las");

		// las3Read clears its results on any failure, so null here means the read failed; the well
		// loaded before stays in place.
		if(p3.getLASData() == null) {
			lblStatus.setText("No LAS file found for KID " + sKID);
		}
		else {
			// delete empties the old structs in place, so any observer still holding a reference
			// to them sees empty arrays.
			closeLASFile();
			closeTops();
			if(stHeader != null) stHeader.delete();
			stHeader = p3.getWellData();
			stLAS = p3.getLASData();
			// Null when the file has no ~TOPS_DATA lines.
			stTops = p3.getTops();

			lblStatus.setText("Loaded KID " + sKID);
			// Sent only after all three fields are set, so observers that react to it read the new
			// well.
			if(notifier != null) notifier.notifyObservers("KGS LAS File Loaded");
		}
	}

	//----------------------------------------------------------------------------

	public iqstratHeadersStruct getWellHeader() { return stHeader; }
	public lasFileDataStruct getLASData() { return stLAS; }
	public stratListStruct getTops() { return stTops; }

	//----------------------------------------------------------------------------

	public void closeLASFile()
	{
		// Deleting empties the struct that getLASData handed out, not only this frame's reference
		// to it.
		if(stLAS != null) stLAS.delete();
		stLAS = null;
	}

	//----------------------------------------------------------------------------

	public void closeTops()
	{
		if(stTops != null) stTops.delete();
		stTops = null;
	}

	//----------------------------------------------------------------------------

	public void close()
	{
		notifier = null;

		if(stHeader != null) stHeader.delete();
		stHeader = null;
		closeLASFile();
		closeTops();

		dispose();
	}

	//----------------------------------------------------------------------------

	public void actionPerformed(ActionEvent evt)
	{
		load();
	}

}
