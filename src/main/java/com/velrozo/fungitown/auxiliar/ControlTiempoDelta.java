package com.velrozo.fungitown.auxiliar;

import java.util.Date;

/**
 * Same countdown as ControlTiempo but advanced by the frame delta instead of the clock. A pause
 * simply stops accumulation, so no rebasing is needed. Units are those of delta; the formatting
 * treats them as seconds.
 */
public class ControlTiempoDelta {
	public Date date;
	
	public float tiempo_acumulado=0;
	public float tiempo_total=0;
	
	/*Variables para la congelacion y su tiempo de congelacion*/
	public float inicio_congelacion=0;
	public float tiempo_congelacion=0;
	public float congelacion_acumulada=0;
	
	//variables de la seta bonus, funcionan de manera parecida a la congelacion
	public float inicio_bonus = 0;
	public float tiempo_bonus = 0;
	public float bonus_acumulado=0;
	
	//las setas bonus tienen un cartel, que se dibuja un tiempo determinado
	public float inicio_dibujar_bonus = 0; //cuando empezo a dibujarse
	public float tiempo_dibujar_bonus = 0; //cuanto tiempo lleva dibujandose
	public float dibujar_bonus_acumulado=0;
	
	
	public float MAX_DURACION;
	public float TIEMPO_CRITICO;
	
	public float tiempo_limite;
	public float tiempo_inicio;
	public float tiempo_restante;
	public Estado estado;
	
	public float CAMBIO_NIVEL; //cada cuanto ascendemos de nivel
	public float siguiente_nivel;
	
	public ControlTiempoDelta(long max_duracion,long cambioNivel,Estado estado){		
		this.MAX_DURACION=max_duracion;
		this.TIEMPO_CRITICO=MAX_DURACION/5;
		
		// The deadline is counted from 0 rather than from a clock stamp.
		this.tiempo_limite=MAX_DURACION;
		this.tiempo_inicio=0;
		this.tiempo_restante = MAX_DURACION;
		this.estado=estado;
		this.CAMBIO_NIVEL=cambioNivel;
		siguiente_nivel=CAMBIO_NIVEL;
	}
	
	public void reset(){
		
		this.TIEMPO_CRITICO=MAX_DURACION/5.0f;
		this.tiempo_limite=MAX_DURACION;
		this.tiempo_inicio=0;
		this.tiempo_restante = MAX_DURACION;
		
		//En total:
		this.tiempo_acumulado = 0;
		this.tiempo_total = 0;
		
		//Variables para la congelacion y su tiempo de congelacion
		this.inicio_congelacion = 0;
		this.tiempo_congelacion = 0;
		this.congelacion_acumulada=0;
		
		//seta bonus
		this.inicio_bonus = 0;
		this.tiempo_bonus = 0;
		this.bonus_acumulado=0;
		
		//dibujar bonus
		this.inicio_dibujar_bonus = 0; //cuando empezo a dibujarse
		this.tiempo_dibujar_bonus = 0; //cuanto tiempo lleva dibujandose
		this.dibujar_bonus_acumulado=0;
		
		siguiente_nivel=CAMBIO_NIVEL;
	}
	

	
	
	/**
	 * Once time runs out, tiempo_total keeps growing every call, even when paused. Difficulties 3
	 * and 4 keep playing with zero remaining.
	 */
	public void actualizarTiempoRestante(float delta){
		//si se acaba el tiempo se tiene que acabar el juego
		if(tiempo_restante<=0){
			//en las dificultades 3 y 4 el juego no termina al acabarse el tiempo
			if(estado.dificultad!=Estado.KIDS && estado.dificultad!=Estado.ANTIESTRES) {
				estado.finJuego=true;
			}
			
			tiempo_restante = 0;
			tiempo_total+=delta;
		}		
		/*comprobamos si se ha pausado el juego, si se esta congelado, etc, para controlar el reloj
		 */
		else if(!estado.pause && !estado.finJuego){
			//si hemos congelado el tiempo:
			if (estado.frozen){
				// While frozen, remaining time does not drop, but tiempo_total still grows below.
				actualizarCongelacion(delta);
			}
			else{
				tiempo_restante-=delta;
			}	
			if(estado.bonus){
				actualizarSetaBonus(delta);
			}
			if(estado.dibujar_bonus){
				actualizarDibujarBonus(delta);
			}
			
			tiempo_total+=delta;
		}
	}
	
	public void actualizarCongelacion(float delta){
		tiempo_congelacion += delta;
		
		
		//si el tiempo de congelacion transcurrido es mayor o igual que la variable
		//de congelacion: se termina la congelacion
		if(tiempo_congelacion>=estado.freezeTime){
			estado.frozen=false;
			
		}
	}
	
	public void iniciarCongelacion(){
	
		tiempo_congelacion = 0;
	}
	
	public void actualizarSetaBonus(float delta){
		//si el tiempo de bonus transcurrido es mayor o igual que la variable
		//de bonus: se termina
		tiempo_bonus+=delta;
		if(tiempo_bonus>=estado.bonusTime){
			estado.bonus=false;
			// Here the difficulty-independent parameters are reloaded when the bonus ends.
			estado.cargarParametrosIndependienteDificultad();
		}
	}
	
	public void iniciarSetaBonus(){

		tiempo_bonus = 0;
		
		estado.cargarParametrosBonusB();
	}
	
	public void actualizarDibujarBonus(float delta){
		tiempo_dibujar_bonus+=delta;
		//si el tiempo que lleva dibujandose es mayor o igual que la variable
		//de dibujar bonus: se termina

		if(tiempo_dibujar_bonus>=estado.dibujar_bonusTime){
			estado.dibujar_bonus=false;
		}
	}
	
	public void iniciarDibujarBonus(){
		tiempo_dibujar_bonus = 0;
	}
	
	/**
	 * The result is capped at MAX_DURACION.
	 */
	public void modificarTiempo(float time){
		if(this.tiempo_restante+time>MAX_DURACION ){ //si el tiempo resultante supera el max posible
			
			tiempo_restante=MAX_DURACION;
		}
		else{
			tiempo_limite+=time;
			this.tiempo_restante+=time;
		}
	}
	
	/**
	 * Fires at most once per call, with the threshold stepping by CAMBIO_NIVEL.
	 */
	public boolean aumentarNivel(){
		boolean res=false;
		if(tiempo_total>=siguiente_nivel){
			res=true;
			siguiente_nivel+=CAMBIO_NIVEL;
		}
		return res;
	}
	
	public void finalizar(){
		tiempo_total = date.getTime()-tiempo_inicio+tiempo_acumulado;
	}
	
	public long segundosFinales(){
		// Truncates to whole seconds, e.g. 3725.7 gives 1:02:05.
		return (int)(tiempo_total)%60;
	}
	
	public long minutosFinales(){
		return (int)(tiempo_total)/60%60;
		
	}
	
	public long horasFinales(){
		return (int)(tiempo_total)/60/60;
	}
	
	public String tiempoMinutos(){
		String res;
		if(this.segundosFinales()<10)
			res=minutosFinales()+":0"+segundosFinales();
		else
			res=minutosFinales()+":"+segundosFinales();
		return res;
	}
	
	public String tiempo(){
		String res=tiempoMinutos();
		if(this.horasFinales()!=0){
			if(this.minutosFinales()<10)
				res=horasFinales()+":0"+res;
			else
				res=horasFinales()+":"+res;
		}
			
		return res;
	}
}
