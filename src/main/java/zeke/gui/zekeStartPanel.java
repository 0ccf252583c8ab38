/*
 * Builds the start panel where the user chooses a source of well log data with radio buttons and
 * presses the image button to open that source's LAS 3 reader, KGS search frame or GEMINI well
 * frame. Each of those windows is given the panel's own Observable, and the panel, registered as
 * its observer, acts on the message strings posted to it in update(). When a KGS file is loaded or
 * LAS 3 curves are selected, it copies the header and log data (and, for LAS 3, tops) through
 * zekePlotLoad and opens a zonation frame with them. A GEMINI choice is turned into an LAS 3 read
 * of that well's file.
 */
package zeke.gui;

import gemini.gui.geminiWellFrame;
import gemini.io.geminiIOHeaders;

import horizon.strat.stratListStruct;
import horizon.strat.stratUtility;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratHeadersUtility;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import kgs.gui.kgsSearchKGSFrame;

import las.lasFileDataStruct;
import las.lasFileDataUtility;

import las3.io.las3Read;

import zeke.zekePlotLoad;

public class zekeStartPanel extends JPanel implements ActionListener,Observer {

	/**
	 * Classpath path of the picture on the search button, loaded by createImageIcon.
	 */
	public static final String ENTER		= "/images/Enter.png";

	
	/**
	 * Values of iBy; search() switches on them to pick which source window to open.
	 */
	public static final int _PC			= 0;
	public static final int _KGSo			= 1;
	public static final int _GEMINI			= 2;
	
	private JFrame parent = null;

		private iqstratStruct stStruct = null;

	/**
	 * Shared with every child window, so the messages they post arrive in update().
	 */
	private Observable notifier = null;

	private int iBy = _PC;				// 0 - file; 1 - KGS; 2 - GEMINI
	
	/**
	 * Kinds of data passed to getData as iWhat; _LAS3 has no case there and loads nothing.
	 */
	public static final int _HEADERS		= 0;
	public static final int _LAS3			= 1;
	public static final int _LAS			= 2;
	
	public static final int _TOPS			= 5;
	
	/**
	 * Source codes passed on to zekePlotLoad as iWhere; they equal zekePlotLoad._KGS (1) and
	 * _LAS_3_FILE (4).
	 */
	public static final int _KGS			= 1;
	
	public static final int _LAS_3_FILE		= 4;
	
	/**
	 * Live source windows; each is deleted or closed before a new one replaces it, so at most one
	 * of each kind is open.
	 */
	private las3Read p3 = null;
	private kgsSearchKGSFrame pKGS = null;
	private geminiWellFrame pWell = null;
	
	private zekeZonationFrame pZonation = null;
	
	/**
	 * Copies from the latest load; the header and LAS data are what the zonation frame receives.
	 */
	private iqstratHeadersStruct stHeader = null;
	private lasFileDataStruct stLAS = null;
	private stratListStruct stStrat = null;
	
	private JRadioButton rbPC = new JRadioButton();
	private JRadioButton rbKGS = new JRadioButton();
	private JRadioButton rbGEMINI = new JRadioButton();
	
	private JButton btn = new JButton();
	private JButton btnExit = new JButton();
	
	//----------------------------------------------------------------------------

	public zekeStartPanel(
			JFrame parentData,
			iqstratStruct stStructData
	) {

		super();

		// Any exception while building the layout is printed and swallowed, leaving a partly built
		// panel.
		try {
			parent = parentData;

			stStruct = stStructData;

			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	//--------------------------------------------------------------------

	private void jbInit() throws Exception {

		JPanel pNorth = new JPanel();
		JPanel pSouth = new JPanel();

		ButtonGroup group = new ButtonGroup();
		
		// The observer is registered before any child window exists, so messages from every window
		// created later reach update().
		notifier = new zekeStartPanelObservable();
		notifier.addObserver(this);

		TitledBorder titledBorderMain = new TitledBorder(
				BorderFactory.createEtchedBorder(
						Color.white,
						new Color(165, 163, 151)
			), "Search for Log ASCII Standard (LAS) Files"
		);

		titledBorderMain.setTitleFont(new Font("Dialog", Font.BOLD, 11));
		setLayout(new BorderLayout());
		this.setBackground(new Color(220, 220, 220));
		this.setBorder(titledBorderMain);
		
		pNorth.setBackground(Color.white);
		pNorth.setLayout(new BorderLayout());

		// This GridLayout replaces the BorderLayout set just above; its two rows hold the PC and
		// KGS radio buttons.
		pNorth.setLayout(new GridLayout(2,1));
		
		rbPC.setBackground(new Color(220, 220, 220));
		rbPC.setFont(new Font("Dialog", Font.BOLD, 11));
		rbPC.setHorizontalAlignment(SwingConstants.LEFT);
		rbPC.setSelected(true);
		rbPC.setText("Your PC");
		rbPC.addActionListener(this);
		
		rbKGS.setBackground(new Color(220, 220, 220));
		rbKGS.setFont(new Font("Dialog", Font.BOLD, 11));
		rbKGS.setHorizontalAlignment(SwingConstants.LEFT);
		rbKGS.setText("Kansas Geological Survey");
		rbKGS.addActionListener(this);

		rbGEMINI.setBackground(new Color(220, 220, 220));
		rbGEMINI.setFont(new Font("Dialog", Font.BOLD, 11));
		rbGEMINI.setHorizontalAlignment(SwingConstants.LEFT);
		rbGEMINI.setText("GEMINI Data");
		rbGEMINI.addActionListener(this);

		btn.setBackground(Color.white);
		// A new button carrying the image replaces the first one, so background and listener are
		// set again on it; a missing image gives a null icon and a button with no picture.
		btn = new JButton(createImageIcon(ENTER));
		btn.setBackground(Color.white);
		btn.addActionListener(this);

		pSouth.setBackground(new Color(220, 220, 220));
		pSouth.setLayout(new BorderLayout());
		btnExit.setBackground(new Color(220, 220, 220));
		btnExit.setFont(new Font("Dialog", Font.BOLD, 11));
		btnExit.setText("Exit");
		btnExit.addActionListener(this);

		add(pNorth, BorderLayout.NORTH);
		pNorth.add(rbPC, null);
		pNorth.add(rbKGS, null);
		
		group.add(rbPC);
		group.add(rbKGS);
		group.add(rbGEMINI);
		
		add(btn, BorderLayout.CENTER);

		// Exit appears only when the panel sits in a frame, since close() disposes that frame and
		// ends the program.
		if(parent != null) {
			add(pSouth, BorderLayout.SOUTH);
			pSouth.add(btnExit, BorderLayout.CENTER);
		}
		
	}

	//--------------------------------------------------------------------

	protected ImageIcon createImageIcon(String path) {
		// Resolves the path relative to this class on the classpath; returns null, after a message
		// on stderr, when it is not found.
		URL imgURL = getClass().getResource(path);
		ImageIcon icon = null;

		if (imgURL != null) {
			icon = new ImageIcon(imgURL);
		}
		else {
			System.err.println("Couldn't find file: " + path);
		}

		return icon;
	}

	//--------------------------------------------------------------------------------------
	
	private void getData(
			int iWhere,
			int iWhat
	)
	{
		
		// Each case replaces the stored copy with a copy of what zekePlotLoad takes from pKGS or
		// p3 for source iWhere.
		switch(iWhat) {
		
		case _HEADERS :
			if(stHeader != null) stHeader.delete();
			stHeader = null;
			stHeader = iqstratHeadersUtility.copy(zekePlotLoad.getHeader(iWhere,pKGS,p3));
			break;
			
		case _LAS :
			if(stLAS != null) stLAS.delete();
			stLAS = null;
			stLAS = lasFileDataUtility.copy(zekePlotLoad.getLAS(iWhere,pKGS,p3));
			break;
			
		case _TOPS :
			stStrat = stratUtility.copyList(zekePlotLoad.getTops(iWhere,stStruct,pKGS,p3));
			break;
			
		}
		
	}
	
	//----------------------------------------------------------------------------
	
	private void Zonation()
	{
		// Closes any earlier zonation frame so one stays open; it reads stHeader and stLAS, so
		// getData must run before this.
		if(pZonation != null) pZonation.close();
		pZonation = null;
		
		pZonation = new zekeZonationFrame(
				notifier,
				stStruct,
				stHeader,
				stLAS
				);
	}
	
	//--------------------------------------------------------------------------------------

	private void search()
	{
		
		// An iBy outside the three codes opens nothing.
		switch(iBy) {
		
		case _PC :
			search_LAS();
			break;
			
		case _KGSo :
			searchKGS();
			break;
			
		case _GEMINI :
			searchGEMINI();
			break;
			
		}

	}
	
	//----------------------------------------------------------------------------
	
	private void search_LAS()
	{

		// Deletes the earlier reader first; update() acts on "LAS 3 - Curves Selected" only while
		// p3 is set.
		if(p3 != null) p3.delete();
		p3 = null;
		
		p3 = new las3Read(notifier,stStruct);
		p3.getPath();

	}
	
	//----------------------------------------------------------------------------
	
	private void searchKGS()
	{

		// The new frame is given notifier, so its messages come back to update().
		if(pKGS != null) pKGS.close();
		pKGS = null;

		pKGS = new kgsSearchKGSFrame(stStruct,notifier);		

	}
	
	//----------------------------------------------------------------------------
	
	private void searchGEMINI()
	{
		
		if(pWell != null) pWell.close();
		pWell = null;
		
		pWell = new geminiWellFrame(notifier,stStruct);

	}
	
	//----------------------------------------------------------------------------
	
	private void readGEMINI()
	{
		// Runs on "GEMINI Read LAS 3.0" and needs the GEMINI window open; for key "123" it asks
		// the reader for "123.las" in the folder geminiIOHeaders gives for that key, then closes
		// the GEMINI window.
		String s = "0";
		
		if(p3 != null) p3.delete();
		p3 = null;

		if(pWell == null) return;
		
		p3 = new las3Read(notifier,stStruct);

		s = new String(pWell.getKEY());

		p3.setPath("FILE",geminiIOHeaders.getPath(s),s + ".las");

		pWell.close();
		pWell = null;

	}
	
	//--------------------------------------------------------------------------------------

	public void close()
	{
		
		// Frees data and windows in turn; when a parent frame is set it is disposed and
		// System.exit(0) ends the JVM, so nothing after this call runs in that case.
		notifier = null;
		
		rbPC = null;
		rbKGS = null;
		rbGEMINI = null;
		
		btn = null;
		btnExit = null;
		
		if(stHeader != null) stHeader.delete();
		stHeader = null;
		if(stLAS != null) stLAS.delete();
		stLAS = null;
		if(stStrat != null) stStrat.delete();
		stStrat = null;
		
		if(p3 != null) p3.delete();
		p3 = null;
		if(pKGS != null) pKGS.close();
		pKGS = null;
		if(pWell != null) pWell.close();
		pWell = null;
		if(pZonation != null) pZonation.close();
		pZonation = null;
		
		 if(parent != null) {
			 parent.dispose();
			 System.exit(0);
		 }
		
	}
	
	//--------------------------------------------------------------------

	public void actionPerformed(ActionEvent evt) {

		// Radio buttons only record the choice; nothing opens until the image button is pressed.
		if(evt.getSource() == rbPC) iBy = _PC;
		if(evt.getSource() == rbKGS) iBy = _KGSo;
		if(evt.getSource() == rbGEMINI) iBy = _GEMINI;
		
		if(evt.getSource() == btn) search();
	
		if(evt.getSource() == btnExit) close();

	}

	//------------------------------------------------------------------------------------

	public void update(Observable o, Object arg) {
		
		// arg must be a String: another type throws ClassCastException and null throws
		// NullPointerException here.
		String s = new String((String) arg);

		if(s.equals("GEMINI Read LAS 3.0")) readGEMINI();
		
		// The KGS path loads header and log data but no tops; getLAS closes the frame's LAS file
		// after copying it.
		if(s.equals("KGS LAS File Loaded")) {
			getData(_KGS,_HEADERS);
			getData(_KGS,_LAS);
			Zonation();
		}
		
		// Tops are loaded only here; the reader is deleted after copying so the next read starts a
		// new one.
		if(s.equals("LAS 3 - Curves Selected") && p3 != null) {
			getData(_LAS_3_FILE,_HEADERS);
			getData(_LAS_3_FILE,_LAS);
			getData(_LAS_3_FILE,_TOPS);
			
			p3.delete();
			p3 = null;
			
			Zonation();
		}

	}

	//--------------------------------------------------------------------

}
