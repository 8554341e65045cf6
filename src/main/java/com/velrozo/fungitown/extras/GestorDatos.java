/*
 * Loads and saves a player profile of counters and settings in the local file "dataprofile" using
 * Java object serialization, and computes statistics from it. The constructor writes a default
 * profile when the file is missing, then reads the file back into mData. store overwrites the file
 * with the current mData. read returns a new deserialized copy without assigning it. The statistic
 * getters all read the shared mData, so they reflect in-memory changes even before store is
 * called.
 */
package com.velrozo.fungitown.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class GestorDatos {
	
	public final int CALIDAD_ALTA = 1;
	public final int CALIDAD_BAJA = 0;
	
	private PerfilJugador mData; 
	private Json mJson;
	private FileHandle mFileTemp;
	private FileHandle mFileDest;
	
	
	
	/**
	 * Creates and saves a default profile on first run, then always reads the file back, so mData
	 * is whatever was deserialized. If reading fails, mData is a fresh profile.
	 */
	public GestorDatos(){
	
		// The existence check uses the same file name as store and read, so on first run the read
		// below returns the default that was just written.
		if (!Gdx.files.local("dataprofile").exists()) {
			
			mData = new PerfilJugador();
			
			try {
				
				store();
				
			} catch (IOException e) {
				
				e.printStackTrace();
			}
		}
			
		try {
			
			mData = read();
			
		} catch (IOException e) {
		
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
		
			e.printStackTrace();
		}
		// If read threw, mData still holds the first-run default or is null; the null case falls
		// back to an empty profile so the getters below have a profile to read.
		if (mData == null) mData = new PerfilJugador();
	}
	
	/**
	 * Serializes mData whole as one object. The finally closes the stream even when writeObject
	 * throws, and the IOException still reaches the caller; if opening the stream throws, sal is
	 * null and nothing is closed.
	 */
	public void store() throws IOException {

		ObjectOutputStream sal = null;
		FileHandle file = Gdx.files.local("dataprofile");
		try {
			
			// write(false) truncates instead of appending, so the file holds only the latest
			// profile rather than a sequence of objects.
			sal = new ObjectOutputStream(file.write(false));
			sal.writeObject(mData);
			
		} finally {
			if (sal != null) sal.close();
		}
	}
		
	/**
	 * Returns a freshly deserialized profile but does not replace mData; callers must assign it
	 * themselves, as the constructor does.
	 */
	public PerfilJugador read() throws IOException, ClassNotFoundException {

		ObjectInputStream ent = null;
		FileHandle file = Gdx.files.local("dataprofile");
		InputStream in = file.read();
		
		try {
		
			ent = new ObjectInputStream(in);
			
			return (PerfilJugador) ent.readObject();
			
		} finally {
			// When the ObjectInputStream constructor throws, ent is null, so the raw stream is
			// closed directly; otherwise closing ent also closes in.
			if (ent != null) ent.close();
			else in.close();
		}
	}
	
	/**
	 * The games and time lines print only the easy-level counters, not the totals from the methods
	 * below.
	 */
	public void imprimeDatos(){	
		
		System.out.println("Partidas jugadas: " + mData.getPartidasJugadasFacil());
		System.out.println("Setas bonus durmientes matadas: " + mData.getSetasBonusDurmientes());
		System.out.println("Setas bonus normales matadas: " + mData.getSetasBonusNormales());
		System.out.println("Setas buenas matadas: " + mData.getSetasBuenasMatadas());
		System.out.println("Setas malas ignoradas: " + mData.getSetasMalasIgnoradas());
		System.out.println("Setas malas matadas: " + mData.getSetasMalasMatadas());
		System.out.println("Tiempo jugado (segundos): " + mData.getTiempoJugadoFacil());
	}
	
	public PerfilJugador getPerfil(){
		return mData;
	}
	
	public float getRatioAciertos(){
		
		// The denominator counts every recorded kill or ignore; with none recorded it returns -1
		// instead of dividing by zero.
		if(mData.getSetasBonusDurmientes() + mData.getSetasBonusNormales() + mData.getSetasBuenasMatadas() + mData.getSetasMalasIgnoradas() + mData.getSetasMalasMatadas() == 0){
			return -1f;
		}else{
			// Both bonus kinds and bad kills count as hits, while good kills and ignored bad ones
			// count as misses. Example: 3 sleeping bonus, 2 bonus, 5 bad killed, 4 good killed, 6
			// bad ignored gives 10/20 = 0.5.
			return (float)(mData.getSetasBonusDurmientes() + mData.getSetasBonusNormales() + mData.getSetasMalasMatadas()) / (float)(mData.getSetasBonusDurmientes() + mData.getSetasBonusNormales() + mData.getSetasBuenasMatadas() + mData.getSetasMalasIgnoradas() + mData.getSetasMalasMatadas());
		}
	}
	
	public float getRatioFallos(){
		
		// Since the hit ratio is -1 when nothing is recorded, this returns 2 in that case.
		return 1 - getRatioAciertos();
	}
	
	/**
	 * Counts bad and both bonus kills per second of total play. Returns -1 when no time is
	 * recorded.
	 */
	public float getSetasMatadasPorSegundo(){
		
		if(getTiempoJugadoTotal() == 0){
			
			return -1f;
		}else{
			
			// Counts the same hits as getRatioAciertos; example: 30 hits over 60 seconds gives
			// 0.5.
			return (float)(mData.getSetasBonusDurmientes() + mData.getSetasBonusNormales() + mData.getSetasMalasMatadas())/(float)getTiempoJugadoTotal();
		}
	}
	
	public int getTiempoJugadoTotal(){
		
		// Sums seconds over the three difficulty levels; the per-second rate and the breakdown
		// below rely on it.
		return mData.getTiempoJugadoFacil() + mData.getTiempoJugadoNormal() + mData.getTiempoJugadoDificil();
	}
	
	public int[] getSegundosMinutosHorasDiasJugados(){
		
		// Splits total seconds into [seconds, minutes, hours, days], each stage removing what
		// earlier ones took. Example: 90061 gives 1 s, then 90060/60 = 1501 % 60 = 1 min, then
		// 90000/3600 = 25 % 24 = 1 h, then 86400/86400 = 1 day.
		int[] tiempo = new int[4];
		
		tiempo[0] = getTiempoJugadoTotal() % 60;
		tiempo[1] = ((getTiempoJugadoTotal() - tiempo[0]) / 60) % 60;
		tiempo[2] = ((getTiempoJugadoTotal() - tiempo[0] - (tiempo[1] * 60)) / 3600) % 24;
		tiempo[3] = (getTiempoJugadoTotal() - tiempo[0] - (tiempo[1] * 60) - (tiempo[2] * 3600)) / 86400;
		
		return tiempo;
	}
	
	/**
	 * Same split as getSegundosMinutosHorasDiasJugados, applied to easy-level seconds only.
	 */
	public int[] getSegundosMinutosHorasDiasJugadosFacil(){
		
		int[] tiempo = new int[4];
		
		tiempo[0] = mData.getTiempoJugadoFacil() % 60;
		tiempo[1] = ((mData.getTiempoJugadoFacil() - tiempo[0]) / 60) % 60;
		tiempo[2] = ((mData.getTiempoJugadoFacil() - tiempo[0] - (tiempo[1] * 60)) / 3600) % 24;
		tiempo[3] = (mData.getTiempoJugadoFacil() - tiempo[0] - (tiempo[1] * 60) - (tiempo[2] * 3600)) / 86400;
		
		return tiempo;
	}
	
	/**
	 * Same split applied to normal-level seconds only.
	 */
	public int[] getSegundosMinutosHorasDiasJugadosNormal(){
		
		int[] tiempo = new int[4];
		
		tiempo[0] = mData.getTiempoJugadoNormal() % 60;
		tiempo[1] = ((mData.getTiempoJugadoNormal() - tiempo[0]) / 60) % 60;
		tiempo[2] = ((mData.getTiempoJugadoNormal() - tiempo[0] - (tiempo[1] * 60)) / 3600) % 24;
		tiempo[3] = (mData.getTiempoJugadoNormal() - tiempo[0] - (tiempo[1] * 60) - (tiempo[2] * 3600)) / 86400;
		
		return tiempo;
	}
	
	/**
	 * Same split applied to hard-level seconds only.
	 */
	public int[] getSegundosMinutosHorasDiasJugadosDificil(){
		
		int[] tiempo = new int[4];
		
		tiempo[0] = mData.getTiempoJugadoDificil() % 60;
		tiempo[1] = ((mData.getTiempoJugadoDificil() - tiempo[0]) / 60) % 60;
		tiempo[2] = ((mData.getTiempoJugadoDificil() - tiempo[0] - (tiempo[1] * 60)) / 3600) % 24;
		tiempo[3] = (mData.getTiempoJugadoDificil() - tiempo[0] - (tiempo[1] * 60) - (tiempo[2] * 3600)) / 86400;
		
		return tiempo;
	}
	
	public int getPartidasJugadasTotal(){
		
		return mData.getPartidasJugadasFacil() + mData.getPartidasJugadasNormal() + mData.getPartidasJugadasDificil();
	}
}
