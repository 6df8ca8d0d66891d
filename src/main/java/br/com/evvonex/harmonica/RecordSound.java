/*
 * Times indexed events against one shared static clock. Start_Time must come first to reset it,
 * each Calculate_Time appends an entry, and Stop_Time returns the list.
 */
package br.com.evvonex.harmonica;

import java.util.Calendar;

public class RecordSound {
	
	static long tempoInicio 	= 0;
	static long tempoDecorrido 	= 0;
	static String listaTempo;
	
	public static long MilliSeconds()
	{
	    return Calendar.getInstance().getTimeInMillis();
	}
	
	public static void Calculate_Time(int index)
	{
		tempoDecorrido = MilliSeconds() - tempoInicio;
		// At 1500 ms, index 3 adds "1500-3,".
		listaTempo += String.valueOf(tempoDecorrido)+"-"+ String.valueOf(index)+",";
	}
	
	public static void Start_Time()
	{
		tempoInicio = MilliSeconds();
		listaTempo = "";
	}
	
	public static String Stop_Time()
	{
		tempoInicio = 0;
		return listaTempo;
	}
}
