/*
 * Declares one query returning the current language as an integer code.
 */
package com.velrozo.fungitown.auxiliar;

public interface LanguageManager {
    public int getLanguage();
}
