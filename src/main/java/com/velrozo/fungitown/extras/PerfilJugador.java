/*
 * Serializable record of a player's kill and miss counters, games and seconds played per
 * difficulty, scores, and preference flags. The add methods accumulate deltas, the set methods
 * overwrite values or flip flags, and the getters read them back. GestorDatos saves and loads the
 * whole object and computes its statistics from these getters. Counters are plain ints with no
 * checks, so negative arguments lower them and very large totals wrap on overflow.
 */
package com.velrozo.fungitown.extras;

import java.io.Serializable;

public class PerfilJugador implements Serializable{
	
	/**
	 * Java serialization compares this value when reading, so changing it makes files written with
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 4233877060657302479L;
	
	private int SETAS_BUENAS_MATADAS = 0;
	private int SETAS_MALAS_MATADAS = 0;
	private int SETAS_BONUS_DURMIENTES = 0;
	private int SETAS_BONUS_NORMALES = 0;
	private int SETAS_MALAS_IGNORADAS = 0;
	private int PARTIDAS_JUGADAS_FACIL = 0;
	/**
	 * Fields without initializers still start at 0 as int defaults, the same as the explicit ones.
	 */
	private int PARTIDAS_JUGADAS_NORMAL;
	private int PARTIDAS_JUGADAS_DIFICIL;
	private int TIEMPO_JUGADO_FACIL = 0;
	private int TIEMPO_JUGADO_NORMAL;
	private int TIEMPO_JUGADO_DIFICIL;
	private int PUNTUACION_JUGADOR = 0;
	private int PUNTUACION_JUGADOR_ACUMULADA_OFFLINE = 0;
	private boolean TUTORIAL_VISTO = false;
	private boolean CALIDAD_ALTA = false;
	/**
	 * A new profile starts with sound on, high quality off, and the tutorial and rating flags
	 * unset.
	 */
	private boolean SONIDO_ON = true;
	private boolean VALORADA = false;
	
	public void addSetasBuenasMatadas(int pmatadas){		
		SETAS_BUENAS_MATADAS = SETAS_BUENAS_MATADAS + pmatadas;		
	}

	public void addSetasMalasMatadas(int pmatadas){		
		SETAS_MALAS_MATADAS = SETAS_MALAS_MATADAS + pmatadas;		
	}

	/**
	 * Adds to SETAS_BONUS_NORMALES, read by getSetasBonusNormales; the sleeping bonus counter is
	 * fed by addSetasDurmientesMatadas instead.
	 */
	public void addSetasBonusMatadas(int pmatadas){		
		SETAS_BONUS_NORMALES = SETAS_BONUS_NORMALES + pmatadas;		
	}

	public void addSetasDurmientesMatadas(int pmatadas){		
		SETAS_BONUS_DURMIENTES = SETAS_BONUS_DURMIENTES + pmatadas;		
	}

	public void addSetasMalasIgnoradas(int pignoradas){		
		SETAS_MALAS_IGNORADAS = SETAS_MALAS_IGNORADAS + pignoradas;		
	}

	public void addPartidasJugadasFacil(int pjugadas){		
		PARTIDAS_JUGADAS_FACIL = PARTIDAS_JUGADAS_FACIL + pjugadas;		
	}
	
	public void addPartidasJugadasNormal(int pjugadas){		
		PARTIDAS_JUGADAS_NORMAL = PARTIDAS_JUGADAS_NORMAL + pjugadas;		
	}
	
	public void addPartidasJugadasDificil(int pjugadas){		
		PARTIDAS_JUGADAS_DIFICIL = PARTIDAS_JUGADAS_DIFICIL + pjugadas;		
	}

	public void addTiempoJugadoFacil(int psegundos){		
		TIEMPO_JUGADO_FACIL = TIEMPO_JUGADO_FACIL + psegundos;		
	}
	
	public void addTiempoJugadoNormal(int psegundos){		
		TIEMPO_JUGADO_NORMAL = TIEMPO_JUGADO_NORMAL + psegundos;		
	}
	
	public void addTiempoJugadoDificil(int psegundos){		
		TIEMPO_JUGADO_DIFICIL = TIEMPO_JUGADO_DIFICIL + psegundos;		
	}

	public void addPuntosJugador(int puntos){		
		PUNTUACION_JUGADOR = PUNTUACION_JUGADOR + puntos;		
	}
	
	public void addPuntosJugadorAcumuladoOffline(int puntos){		
		PUNTUACION_JUGADOR_ACUMULADA_OFFLINE = PUNTUACION_JUGADOR_ACUMULADA_OFFLINE + puntos;		
	}
	
	/**
	 * Subtracts with no floor, so the offline total can go negative.
	 */
	public void subsPuntosJugadorAcumuladoOffline(int puntos){		
		PUNTUACION_JUGADOR_ACUMULADA_OFFLINE = PUNTUACION_JUGADOR_ACUMULADA_OFFLINE - puntos;		
	}
	
	public void setPuntosJugador(int puntos){
		PUNTUACION_JUGADOR = puntos;
	}
	
	public void setPuntosJugadorAcumuladaOffline(int puntos){		
		PUNTUACION_JUGADOR_ACUMULADA_OFFLINE = puntos;		
	}
	
	/**
	 * setCalidadNormal clears the same flag, so quality has only two states.
	 */
	public void setCalidadAlta(){
		CALIDAD_ALTA = true;
	}
	
	public void setCalidadNormal(){
		CALIDAD_ALTA = false;
	}
	
	/**
	 * Only sets the flag; no method here clears TUTORIAL_VISTO or VALORADA once set.
	 */
	public void setTutorialVisto(){
		TUTORIAL_VISTO = true;
	}
	
	public void setSonidoON(){
		SONIDO_ON = true;
	}
	
	public void setSonidoOFF(){
		SONIDO_ON = false;
	}
	
	public void setValorada(){
		VALORADA = true;		
	}
	
	public int getSetasBuenasMatadas(){		
		return SETAS_BUENAS_MATADAS;		
	}

	public int getSetasMalasMatadas(){		
		return SETAS_MALAS_MATADAS;		
	}

	public int getSetasBonusDurmientes(){		
		return SETAS_BONUS_DURMIENTES;		
	}

	public int getSetasBonusNormales(){		
		return SETAS_BONUS_NORMALES;		
	}

	public int getSetasMalasIgnoradas(){		
		return SETAS_MALAS_IGNORADAS;		
	}

	public int getPartidasJugadasFacil(){		
		return PARTIDAS_JUGADAS_FACIL;		
	}
	
	public int getPartidasJugadasNormal(){		
		return PARTIDAS_JUGADAS_NORMAL;		
	}
	
	public int getPartidasJugadasDificil(){		
		return PARTIDAS_JUGADAS_DIFICIL;		
	}

	public int getTiempoJugadoFacil(){		
		return TIEMPO_JUGADO_FACIL;		
	}
	
	public int getTiempoJugadoNormal(){		
		return TIEMPO_JUGADO_NORMAL;		
	}
	
	public int getTiempoJugadoDificil(){		
		return TIEMPO_JUGADO_DIFICIL;		
	}

	public int getPuntosJugador(){
		return PUNTUACION_JUGADOR;		
	}
	
	public int getPuntosJugadorAcumuladaOffline(){
		return PUNTUACION_JUGADOR_ACUMULADA_OFFLINE;		
	}
	
	public boolean isTutorialVisto(){
		return TUTORIAL_VISTO;		
	}
	
	public boolean isCalidadAlta(){
		return CALIDAD_ALTA;		
	}
	
	public boolean isSonidoOn(){
		return SONIDO_ON;		
	}
	
	public boolean isValorada(){
		return VALORADA;		
	}

}
