/*
 * Shows a frame with a text field for a well key and a button. Each click sends "GEMINI Read LAS
 * 3.0" to the shared Observable, and observers can then read the trimmed key through getKEY. close
 * drops the notifier before disposing, so clicks after that send nothing.
 */
package gemini.gui;

import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Asks for a GEMINI well's key; its button tells notifier to read that well.
 */
public class geminiWellFrame extends JFrame implements ActionListener {

	/**
	 * Null makes clicks do nothing; close sets it back to null.
	 */
	private Observable notifier = null;

	private JTextField txtKEY = new JTextField(12);

	//----------------------------------------------------------------------------

	public geminiWellFrame(
			Observable notifier,
			iqstratStruct stStruct
	)
	{
		super("GEMINI Well");

		this.notifier = notifier;

		JButton btn = new JButton("Read LAS 3.0");
		btn.addActionListener(this);

		getContentPane().add(txtKEY, BorderLayout.CENTER);
		getContentPane().add(btn, BorderLayout.EAST);
		pack();
		setVisible(true);
	}

	//----------------------------------------------------------------------------

	public String getKEY() { return txtKEY.getText().trim(); }

	//----------------------------------------------------------------------------

	public void close()
	{
		notifier = null;
		dispose();
	}

	//----------------------------------------------------------------------------

	public void actionPerformed(ActionEvent evt)
	{
		// The message carries no key; a receiver has to call getKEY on this frame to get it.
		if(notifier != null) notifier.notifyObservers("GEMINI Read LAS 3.0");
	}

}
