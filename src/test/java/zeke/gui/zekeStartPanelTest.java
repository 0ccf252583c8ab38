/*
 * Drives the start panel end to end against local stub files. The test points kgs.url at a stub
 * folder, selects the KGS radio button and presses the panel's button to open the KGS frame. It
 * then tries an empty KID, an unknown KID and a known one, and checks that only the last opens a
 * zonation frame with the well's title and values. frame finds an open frame by class; find
 * searches a component tree depth-first.
 */
package zeke.gui;

import static org.junit.Assert.*;

import iqstrat.iqstratStruct;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import kgs.gui.kgsSearchKGSFrame;

import org.junit.Test;

public class zekeStartPanelTest {

	//----------------------------------------------------------------------------

	@Test
	public void loadsAWellFromKGS()
	{
		// The trailing slash lets las3Read append KID + ".las" to form a file URL.
		System.setProperty("kgs.url", "file:stubs/wells/");

		zekeStartPanel p = new zekeStartPanel(null, new iqstratStruct());
		// Depends on the panel's layout: the radio button is the second child of its first child
		// container.
		JRadioButton rbKGS = (JRadioButton) ((Container) p.getComponent(0)).getComponent(1);
		assertEquals("Kansas Geological Survey", rbKGS.getText());
		rbKGS.doClick();
		find(p, JButton.class).doClick();

		kgsSearchKGSFrame pKGS = (kgsSearchKGSFrame) frame(kgsSearchKGSFrame.class);
		JTextField txt = find(pKGS.getContentPane(), JTextField.class);
		JButton btnLoad = find(pKGS.getContentPane(), JButton.class);

		btnLoad.doClick();
		// An empty KID must not open a zonation frame.
		assertNull(frame(zekeZonationFrame.class));

		txt.setText("999");
		btnLoad.doClick();
		assertEquals("No LAS file found for KID 999", find(pKGS.getContentPane(), JLabel.class).getText());
		assertNull(frame(zekeZonationFrame.class));

		txt.setText("1000000001");
		btnLoad.doClick();
		Frame f = frame(zekeZonationFrame.class);
		assertEquals("Zonation - Sample Farms 1-23", f.getTitle());
		JTable table = find(f, JTable.class);
		assertEquals(10, table.getRowCount());
		assertEquals(88.4, table.getValueAt(3, 1));
		// Expects the KGS frame to hold no log data once the zonation frame is shown.
		assertNull(pKGS.getLASData());
	}

	//----------------------------------------------------------------------------

	private static Frame frame(Class<?> k)
	{
		// isDisplayable skips disposed frames, which Frame.getFrames still returns.
		for(Frame f : Frame.getFrames())
			if(k.isInstance(f) && f.isDisplayable()) return f;

		return null;
	}

	//----------------------------------------------------------------------------

	private static <T> T find(Container c, Class<T> k)
	{
		for(Component o : c.getComponents()) {
			if(k.isInstance(o)) return k.cast(o);
			// Searches depth-first and returns the first match in component order.
			T t = (o instanceof Container) ? find((Container) o, k) : null;
			if(t != null) return t;
		}

		return null;
	}

}
