/*
 * Observable that marks itself changed before each notifyObservers(arg), so every posted message
 * reaches its observers.
 */
package zeke.gui;

import java.util.Observable;

class zekeStartPanelObservable extends Observable {

	public zekeStartPanelObservable()
	{
		super();
	}

	public void notifyObservers(Object arg)
	{
		setChanged();
		super.notifyObservers(arg);
	}
	
}
