package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.velrozo.fungitown.FungitownGame;
import com.velrozo.fungitown.objetos.Seta;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase contendrá la información sobre los bonus del juego.
 *
 *
 *
 */
public class Bonus {
	
    // Constantes de tipo de seta
	private final int SETA_AMARILLA = 0;
	private final int SETA_ROSA = 1;
	private final int SETA_NARANJA = 2;
	private final int SETA_ROSA_OSCURO = 3;
	private final int SETA_MARRON = 4;
	private final int SETA_VERDE = 5;
	private final int SETA_AZUL = 6;
	private final int SETA_MORADA = 7;
	private final int SETA_DURMIENTE = 8;
	private final int SETA_BONUS = 9;
	
	// sonido def de los bonus.
	private int sonido_bonus = 0;

	//Juego
	public FungitownGame game;

	//Bonuses x3,x4 y x5
	public int cont_tx5m;
	public int cont_tx4m;
	public int cont_tx4;
	public int cont_tx5;
	public int cont_tx3m;
	public int cont_tx3;

	//Texturas para mostrar los bonuses x3,x4 y x5
	public Sprite textura_bonus = null;
	public Sprite textura_tx5m;
	public Sprite textura_tx5;
	public Sprite textura_tx4m;
	public Sprite textura_tx4;
	public Sprite textura_tx3m;
	public Sprite textura_tx3;

	//Puntuacion bonus.
	public int bonus;

	//Seta
	private List<Registro> eliminar = new ArrayList<Registro>();
	/**
	 * Windows are runs of consecutive entries in insertion order.
	 */
	public List<Registro> lista = new ArrayList<Registro>();	

	/**
	 * Constructor de la clase bonus.
	 * @param game
	 */
	public Bonus(FungitownGame game) {
		this.game = game;
		bonus = 0;
	}
	
	/**
	 * Añadimos una seta a la lista de setas.
	 * @param seta
	 * @param tiempo
	 */
	public void anadirSeta(Seta seta, float tiempo) {
		lista.add(new Registro(seta,tiempo));
	}

	/**
	 * Carga la textura para la representación de los bonus x3,x4,x5
	 */
	public void cargarTexturasBonus() {
		//cargamos el atlas y las texturas
		TextureAtlas atlasSetas = game.manager.get("data/juego2048",TextureAtlas.class);

		//Texturas usadas para dibujar los bonus x3, x4, x5 y superbonus.
		textura_tx5m = atlasSetas.createSprite("Sx5-oro");
		textura_tx5 = atlasSetas.createSprite("x5-oro");
		textura_tx4m = atlasSetas.createSprite("Sx4-oro");
		textura_tx4 = atlasSetas.createSprite("x4-oro");
		textura_tx3m = atlasSetas.createSprite("Sx3-oro");
		textura_tx3 = atlasSetas.createSprite("x3-oro");
	}

	/*
	 * Function para realizar el cálculo del bonus
	 */
	public boolean calcularBonus(){
		// Windows of five, then four, then three are checked. Each pass removes its matched
		// records before the shorter pass runs, so a record scores at most once. bonusOk holds
		// the result of the window being evaluated, algunBonus whether any window scored.
		boolean bonusOk = false;
		boolean algunBonus = false;
		float intervalo;
		//TX5
		if(lista.size()>=5){
			// The bound keeps i+4 inside the list.
			for (int i = 0; i < lista.size()-4; i++) {
				//intervalo medido desde la primera seta de la cabecera.
				intervalo = lista.get(i+4).tiempo - lista.get(i).tiempo;
				if(intervalo<game.estado.tx5){
					// A good mushroom anywhere in the window blocks it. i jumps to that mushroom
					// and the loop's i++ resumes just past it.
					int p = posicionUltimaSetaBuena(i,4);
					if(p != -1){
						i=p;
					}
					else{
						int tipo=tipoDeBonus(i,4);
						bonusOk=false;
						
						// tipo 1 means every record is the same listed kind; two or more distinct
						// kinds give the plain bonus.
						if(tipo==1){ 
							// The product is truncated, e.g. 33 * 1.5 = 49.5 adds 49.
							bonus=(int)(bonus+(game.estado.bonus_tx5m*game.estado.modificador));
							cont_tx5m++;
							game.controlTiempo.modificarTiempo(game.estado.time_bonus_tx5m);
							bonusOk=true;
							textura_bonus=textura_tx5m;
							sonido_bonus=Estado.BONUS_X5S;
							
						}
						else if (tipo>0){ 
							bonus=(int)(bonus+(game.estado.bonus_tx5*game.estado.modificador));
							cont_tx5++;
							game.controlTiempo.modificarTiempo(game.estado.time_bonus_tx5);
							bonusOk=true;
							textura_bonus=textura_tx5;
							sonido_bonus=Estado.BONUS_X5;
						}

						// Records are collected and removed after the loop so indices stay valid
						// during the scan. i+4 plus the loop's i++ resumes after the window.
						if(bonusOk){
							algunBonus = true;
							eliminar.add(lista.get(i));
							eliminar.add(lista.get(i+1));
							eliminar.add(lista.get(i+2));
							eliminar.add(lista.get(i+3));
							eliminar.add(lista.get(i+4));
							i=i+4;
						}
					}
				}
			}

			for (Registro registro : eliminar) {
				// Registro does not override equals, so remove drops exactly these instances even
				// when seta and tiempo repeat.
				lista.remove(registro);
			}
			eliminar.clear();
		}
		
		//TX4
		if(lista.size()>=4){
			// A four-window is judged only once its first record is more than tx5 older than
			// tiempo_total.
			for (int i = 0; i < lista.size()-3; i++) {
				
				//intervalo medido desde la primera seta de la cabecera.
				intervalo = lista.get(i+3).tiempo - lista.get(i).tiempo;
				
				//bonus x5. tiempo desde la primera seta hasta el tiempo actual.
				float bonus5 = game.controlTiempo.tiempo_total - lista.get(i).tiempo;
				
				//si tiempo desde la primera seta hasta la última seta esta por debajo
				//del número de segundos de un tx4 y el tiempo desde el primer set hasta 
				//el tiempo actual es mayor que el del tx5, pasamos a evaluar una secuencia.
				if(intervalo<game.estado.tx4 && bonus5>game.estado.tx5){
					
					//flag para ver setas buenas.
					int p = posicionUltimaSetaBuena(i,3);

					//si hay una seta buena, el indice se situara a la derecha de la última
					//seta.
					if(p != -1){
						i=p;
					}
					else{
						
						// tipo de bonus 1 para durmientes, y mayor son multiplicadores.
						int tipo=tipoDeBonus(i,3);
						bonusOk=false;
						
						//Sx4
						if(tipo==1){ 
							bonus=(int)(bonus+(game.estado.bonus_tx4m*game.estado.modificador));							
							cont_tx4m++;
							game.controlTiempo.modificarTiempo(game.estado.time_bonus_tx4m);
							bonusOk=true;
							textura_bonus=textura_tx4m;
							sonido_bonus=Estado.BONUS_X4S;
							
						}
						//x4
						else if (tipo>0){ 
							bonus=(int)(bonus+(game.estado.bonus_tx4*game.estado.modificador));
							cont_tx4++;
							game.controlTiempo.modificarTiempo(game.estado.time_bonus_tx4);
							bonusOk=true;
							textura_bonus=textura_tx4;
							sonido_bonus=Estado.BONUS_X4;
						}

						//si hay un bonus de algún tipo, eliminamos todas las setas de la secuencia.
						if(bonusOk){
							algunBonus = true;
							eliminar.add(lista.get(i));
							eliminar.add(lista.get(i+1));
							eliminar.add(lista.get(i+2));
							eliminar.add(lista.get(i+3));
							i=i+3;
						}
					}
				}
			}

			for (Registro registro : eliminar) {
				lista.remove(registro);
			}
			eliminar.clear();
		}

		//TX3
		if(lista.size()>=3){
			// A three-window waits until its first record is older than both tx4 and tx5. Old
			// records that fail the interval check are dropped.
			for (int i = 0; i < lista.size()-2; i++) {

				intervalo = lista.get(i+2).tiempo - lista.get(i).tiempo;
				
				//bonus x4 o x5. tiempo desde primera seta al tiempo total. 
				float bonus4o5 = game.controlTiempo.tiempo_total - lista.get(i).tiempo;
				
				//si tiempo desde la primera seta hasta la última seta esta por debajo
				//del número de segundos de un tx3 y el tiempo desde el primer set hasta 
				//el tiempo actual es mayor que el del tx4 u tx5, pasamos a evaluar una secuencia.
				if(intervalo<game.estado.tx3 && bonus4o5>game.estado.tx4 && bonus4o5>game.estado.tx5){
					//flag para ver setas buenas.
					int p = posicionUltimaSetaBuena(i,2);

					//si hay una seta buena, el indice se situara a la derecha de la última
					//seta.
					if(p != -1){
						// Unlike the longer passes, this pass also discards every record up to and
						// including the good mushroom.
						for (int j = i; j <= p; j++) {
							eliminar.add(lista.get(j));
						}
						i=p;
					}
					else{
						// tipo de bonus 1 para durmientes, y mayor son multiplicadores.
						int tipo=tipoDeBonus(i,2);
						bonusOk=false;

						//Sx3
						if(tipo==1){
							bonus=(int)(bonus+(game.estado.bonus_tx3m*game.estado.modificador));
							cont_tx3m++;
							game.controlTiempo.modificarTiempo(game.estado.time_bonus_tx3m);
							bonusOk=true;
							textura_bonus=textura_tx3m;
							sonido_bonus=Estado.BONUS_X3S;
							
						}
						//x3
						else if (tipo>0){ 
							bonus=(int)(bonus+(game.estado.bonus_tx3*game.estado.modificador));
							cont_tx3++;
							game.controlTiempo.modificarTiempo(game.estado.time_bonus_tx3);
							bonusOk=true;
							textura_bonus=textura_tx3;
							sonido_bonus=Estado.BONUS_X3;
						}

						//si hay un bonus de algún tipo, eliminamos todas las setas de la secuencia.
						if(bonusOk){
							algunBonus = true;
							// A scoring window removes all three records; a failing one drops only
							// its first record.
							eliminar.add(lista.get(i));
							eliminar.add(lista.get(i+1));
							eliminar.add(lista.get(i+2));
							i=i+2;
						}
						else
							eliminar.add(lista.get(i));
					}
				}
				else if(bonus4o5>game.estado.tx4 && bonus4o5>game.estado.tx5m && bonus4o5>game.estado.tx5){
					//hay una seta caducada				
					eliminar.add(lista.get(i));
				}
			}

			for (Registro registro : eliminar) {
				lista.remove(registro);
			}
			eliminar.clear();
		}

		if(algunBonus){
			//Activamos el dibujado y el sonido del bonus
				game.estado.dibujar_bonus = true;
				game.estado.sonido_bonus=sonido_bonus;
				game.controlTiempo.iniciarDibujarBonus();
		}
		return algunBonus;
	}

	/*
	 * Function para resetear datos
	 */
	public void reset(){
		cont_tx5m = 0;
		cont_tx4m = 0;
		cont_tx4 = 0;
		cont_tx5 = 0;
		cont_tx3m = 0;
		cont_tx3 = 0;
		// eliminar, the textures and sonido_bonus are kept.
		lista = new ArrayList<Bonus.Registro>();
		bonus = 0;
	}

	/*
	 * Function que devuelve la posición de la última seta buena entre i e i+desp,
	 * o -1 si no hay ninguna.
	 */
	public int posicionUltimaSetaBuena(int i, int desp){
		// The scan goes from the right, so the highest good index in i..i+desp wins. The caller
		// must keep i+desp below lista.size().
		int res = -1;
		for (int j = i+desp; j >= i; j--) {
			if(lista.get(j).seta.esBuena()){
				res = j;
				break;
			}
		}
		return res;
	}

	/*
	 * Función para la clasificación del tipo de seta tipo de bonus 
	 * dependiendo de las setas
	 */
	public  int tipoDeBonus(int i, int desp){
		// This counts the distinct kinds among marron, verde, azul, morada, durmiente and bonus,
		// each at most once. Any other type adds -10 once, so the result is always negative then.
		// Examples: azul, azul, verde gives 2; azul, verde plus one other gives -8.
		int azul=0;
		int verde=0;
		int marron=0;
		int morada=0;
		int durmiente=0;
		// This local flag hides the field of the same name.
		int bonus=0;
		int otra=0;

		for (int j = i; j <= i+desp ; j++) {
			if(lista.get(j).seta.tipoSeta()==SETA_MARRON)
				marron = 1;
			else if(lista.get(j).seta.tipoSeta()==SETA_VERDE)
				verde = 1;
			else if(lista.get(j).seta.tipoSeta()==SETA_AZUL)
				azul = 1;
			else if(lista.get(j).seta.tipoSeta()==SETA_MORADA)
				morada = 1;
			else if(lista.get(j).seta.tipoSeta()==SETA_DURMIENTE)
				durmiente = 1;
			else if(lista.get(j).seta.tipoSeta()==SETA_BONUS)
				bonus = 1;
			else
				otra=-10;
		}
		//cada tipo de seta presente suma uno; cualquier otra seta hace la secuencia mala
		return azul + verde + marron + morada + durmiente + bonus + otra;
	}

	/*
	 * Clase anidada, la cual contiene tanto la seta como el tiempo que ha tardado
	 * en hacerse dueño de la seta.
	 */
	public class Registro{
		public Seta seta;
		public float tiempo;

		public Registro(Seta s, float t) {
			seta = s;
			tiempo = t;
		}
	}
}
