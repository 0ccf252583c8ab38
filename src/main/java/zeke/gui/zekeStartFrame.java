/*
 * main builds the frame. It places a zekeStartPanel, created with this frame and a new
 * iqstratStruct, in its content pane, then sizes the frame to fit and shows it.
 */
package zeke.gui;

import iqstrat.iqstratStruct;

import javax.swing.JFrame;

/**
 * Starts the program: a frame that holds the start panel.
 */
public class zekeStartFrame extends JFrame {

	//----------------------------------------------------------------------------

	public zekeStartFrame()
	{
		super("Search for LAS Files");

		getContentPane().add(new zekeStartPanel(this, new iqstratStruct()));
		pack();
		setVisible(true);
	}

	//----------------------------------------------------------------------------

	public static void main(String args[])
	{
		new zekeStartFrame();
	}

}
