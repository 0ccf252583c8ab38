/*
 * Static helpers that fetch a well header, LAS 3 list, LAS log data or tops from the source iWhere
 * names: the KGS search frame for _KGS, the LAS 3 reader for _LAS_3_FILE, and nothing for _PC or
 * any other code, which returns null. Callers pass both source objects and only the one iWhere
 * selects is used, so the other may be null.
 */
package zeke;

import horizon.strat.stratListStruct;
import horizon.strat.stratUtility;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import kgs.gui.kgsSearchKGSFrame;

import las.lasFileDataStruct;
import las.lasFileDataUtility;

import las3.io.las3Read;
import las3.las3ListStruct;

public class zekePlotLoad {
	
	/**
	 * These codes must stay equal to the ones zekeStartPanel passes in (_KGS 1, _LAS_3_FILE 4).
	 */
	public static final int _PC	= 0;
	public static final int _KGS	= 1;
	
	public static final int _LAS_3_FILE	= 4;
	
	public static final int _TOPS_ENTRY	= 6;
	
	//--------------------------------------------------------------------------------------
	
	public static iqstratHeadersStruct getHeader(
			int iWhere,
			kgsSearchKGSFrame fKGS,
			las3Read readLAS3
	)
	{
		iqstratHeadersStruct st = null;
		
		switch(iWhere) {
		
		case _PC :
			;
			break;
			
		case _KGS :
			// fKGS must be non-null on this path.
			st = fKGS.getWellHeader();
			break;
			
		case _LAS_3_FILE :
			st = readLAS3.getWellData();
			break;
			
		default :
			;
		}
		
		return st;
	}
	
	//--------------------------------------------------------------------------------------
	
	public static las3ListStruct getLAS3(
			int iWhere,
			kgsSearchKGSFrame fKGS,
			las3Read readLAS3
	)
	{
		// There is no _KGS case, so KGS yields null here.
		las3ListStruct st = null;
		
		switch(iWhere) {
		
		case _PC :
			;
			break;
			
		case _LAS_3_FILE :
			st = readLAS3.getLAS3Data();
			break;
			
		default :
			;
		}
		
		return st;
	}
	
	//--------------------------------------------------------------------------------------
	
	public static lasFileDataStruct getLAS(
			int iWhere,
			kgsSearchKGSFrame fKGS,
			las3Read readLAS3
	)
	{
		lasFileDataStruct st = null;
		
		switch(iWhere) {
		
		case _PC :
			;
			break;
			
		case _KGS :
			// The copy is taken before closeLASFile so the returned data does not depend on the
			// frame's file staying open.
			st = lasFileDataUtility.copy(fKGS.getLASData());
			fKGS.closeLASFile();
			break;
			
		case _LAS_3_FILE :
			st = readLAS3.getLASData();
			break;
			
		default :
			;
		}
		
		return st;
	}
	
	//--------------------------------------------------------------------------------------
	
	public static stratListStruct getTops(
			int iWhere,
			iqstratStruct stStruct,
			kgsSearchKGSFrame fKGS,
			las3Read readLAS3
	)
	{
		stratListStruct st = null;
		
		if(iWhere != _TOPS_ENTRY) {
			if(st != null) st.delete();
			st = null;
		}
		
switch(iWhere) {
		
case _PC :
	;
	break;
	
case _KGS :
	// KGS tops are labelled with their source, depth reference and iSource 3; closeTops runs even
	// when no tops came back.
	st = stratUtility.copyList(fKGS.getTops());
	if(st != null) {
		st.sTOPS = new String("Kansas Geological Survey Database");
		st.sTOPDR = new String("Log Depth");
		st.iSource = 3;
	}
	fKGS.closeTops();
	break;
	
case _LAS_3_FILE :
	st = readLAS3.getTops();
	break;
	
default :
	;
}

		return st;
	}
	
	//--------------------------------------------------------------------------------------
	
	public static void setOrder(
			int iWhere,
			kgsSearchKGSFrame fKGS,
			las3Read readLAS3
	)
	{
		// Only the KGS frame is brought to the front; other sources need nothing.
		switch(iWhere) {
		
		case _PC :
			;
			break;
			
		case _KGS :
			fKGS.toFront();
			break;
			
		case _LAS_3_FILE :
			;
			break;
			
		default :
			;
		}
		
	}
	
}
//---------------------------------------------------------------------------------------------------------------------
