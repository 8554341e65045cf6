/*
 * Maps the device's default locale to the game's language codes: 1 for Spanish, 0 for everything
 * else.
 */
package com.velrozo.fungitown;

import com.velrozo.fungitown.auxiliar.LanguageManager;

import java.util.Locale;

public class LanguageManagerAndroid implements LanguageManager{

	public LanguageManagerAndroid()
	{
		
	}
	private static final int ENGLISH = 0;
	private static final int SPANISH = 1;

	@Override
	public int getLanguage() {
		int res;
		// Any language other than Spanish, English or not, gives ENGLISH.
		if (isSpanish()) res = SPANISH;
		else res = ENGLISH;
		return res;
	}
	
	public boolean isEnglish()
	{
		String lang = Locale.getDefault().getLanguage();
		return lang.equalsIgnoreCase("en");
		
	}
	
	public boolean isSpanish()
	{
		String lang = Locale.getDefault().getLanguage();
		return lang.equalsIgnoreCase("es");
		
	}

}
