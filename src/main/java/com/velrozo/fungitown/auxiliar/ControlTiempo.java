package com.velrozo.fungitown.auxiliar;

import java.util.Date;

/**
 * Countdown driven by the wall clock. All times are in milliseconds from Date.getTime(). The
 * freeze, bonus and bonus sign timers each keep a start stamp plus an accumulated part, so a pause
 * splits them without counting the paused time.
 */
public class ControlTiempo {
	public Date date;
	
	//tiempos en milisegundos
	public long tiempo_acumulado=0;
	public long tiempo_total=0;
	
	/*Variables para la congelacion y su tiempo de congelacion*/
	public long inicio_congelacion=0;
	public long tiempo_congelacion=0;
	public long congelacion_acumulada=0;
	
	//variables de la seta bonus, funcionan de manera parecida a la congelacion
	public long inicio_bonus = 0;
	public long tiempo_bonus = 0;
	public long bonus_acumulado=0;
	
	//las setas bonus tienen un cartel, que se dibuja un tiempo determinado
	public long inicio_dibujar_bonus = 0; //cuando empezo a dibujarse
	public long tiempo_dibujar_bonus = 0; //cuanto tiempo lleva dibujandose
	public long dibujar_bonus_acumulado=0;
	
	
	public long MAX_DURACION;
	public long TIEMPO_CRITICO;
	
	public long tiempo_limite;
	public long tiempo_inicio;
	public long tiempo_restante;
	public Estado estado;
	
	public long CAMBIO_NIVEL; //cada cuanto ascendemos de nivel en milisegundos
	public long siguiente_nivel;
	
	public ControlTiempo(long max_duracion,long cambioNivel,Estado estado){
		this.MAX_DURACION=max_duracion;
		// Integer division by 5, e.g. 60000 ms of max gives 12000 ms.
		this.TIEMPO_CRITICO=MAX_DURACION/5;
		
		date = new Date();
		this.tiempo_limite=date.getTime();
		this.tiempo_inicio=this.tiempo_limite;
		// tiempo_limite is an absolute deadline, now plus MAX_DURACION, and tiempo_restante is
		// derived from it each frame.
		this.tiempo_limite+=MAX_DURACION;
		this.tiempo_restante = MAX_DURACION;
		this.estado=estado;
		this.CAMBIO_NIVEL=cambioNivel;
		siguiente_nivel=CAMBIO_NIVEL;
	}
	
	public void reset(){
		date = new Date();
		
		this.TIEMPO_CRITICO=MAX_DURACION/5;
		this.tiempo_limite=date.getTime();
		this.tiempo_inicio=this.tiempo_limite;
		this.tiempo_limite+=MAX_DURACION;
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
	 * Called once per frame. Once remaining time reaches zero, finJuego is set and tiempo_total is
	 * fixed by finalizar(). While frozen, tiempo_restante is not recomputed, so it holds still.
	 */
	public void actualizarTiempoRestante(){
		//si se acaba el tiempo se tiene que acabar el juego
		if(tiempo_restante<=0){
			estado.finJuego=true;
			
			tiempo_restante = 0;
			finalizar();
		}		
		/*comprobamos si se ha pausado el juego, si se esta congelado, etc, para controlar el reloj
		 */
		else if(!estado.pause && !estado.finJuego){
			if (!estado.frozen){
				date=new Date();
				tiempo_restante=tiempo_limite-date.getTime();
			}
			//si hemos congelado el tiempo:
			else{
				actualizarCongelacion();
			}	
			if(estado.bonus){
				actualizarSetaBonus();
			}
			if(estado.dibujar_bonus){
				actualizarDibujarBonus();
			}
			
			// Total played time is the span since the last resume plus whatever was folded into
			// tiempo_acumulado before it. date was refreshed by whichever branch ran above.
			tiempo_total = date.getTime()-tiempo_inicio+tiempo_acumulado;
		}
	}
	
	public void actualizarCongelacion(){
		date=new Date();
		tiempo_congelacion = date.getTime()-inicio_congelacion+congelacion_acumulada;
		//si el tiempo de congelacion transcurrido es mayor o igual que la variable
		//de congelacion: se termina la congelacion
		if(tiempo_congelacion>=estado.freezeTime){
			estado.frozen=false;
			//se tiene que mover el tiempo final por el tiempo que ha estado congelado
			tiempo_limite=date.getTime()+tiempo_restante;
			tiempo_inicio=date.getTime();
			// The total-time span restarts here. tiempo_total still holds the value from the
			// previous frame.
			tiempo_acumulado=tiempo_total;
		}
	}
	
	/**
	 * The start stamp is the date read on the last update, not a fresh clock read.
	 */
	public void iniciarCongelacion(){
		inicio_congelacion = date.getTime();
		tiempo_congelacion = 0;
		congelacion_acumulada=0;
	}
	
	public void actualizarSetaBonus(){
		//si el tiempo de bonus transcurrido es mayor o igual que la variable
		//de bonus: se termina
		date=new Date();
		tiempo_bonus = date.getTime()-inicio_bonus+bonus_acumulado;
		if(tiempo_bonus>=estado.bonusTime){
			estado.bonus=false;
			
			// Ending the bonus reloads the difficulty parameters that iniciarSetaBonus replaced
			// with the bonus ones.
			estado.cargarParametrosDependientesDificultad();
		}
	}
	
	public void iniciarSetaBonus(){
		inicio_bonus = date.getTime();
		tiempo_bonus = 0;
		bonus_acumulado=0;
		
		estado.cargarParametrosBonusB();
	}
	
	public void actualizarDibujarBonus(){
		date=new Date();
		//si el tiempo que lleva dibujandose es mayor o igual que la variable
		//de dibujar bonus: se termina
		tiempo_dibujar_bonus = date.getTime()-inicio_dibujar_bonus+dibujar_bonus_acumulado;
		if(tiempo_dibujar_bonus>=estado.dibujar_bonusTime){
			estado.dibujar_bonus=false;
		}
	}
	
	public void iniciarDibujarBonus(){
		inicio_dibujar_bonus = date.getTime();
		tiempo_dibujar_bonus = 0;
		dibujar_bonus_acumulado=0;
	}
	
	/**
	 * time is in ms and may be negative. The result is capped at MAX_DURACION, e.g. max 60000,
	 * 55000 left, +10000 gives 60000 and a deadline of now+60000.
	 */
	public void modificarTiempo(int time){
		if(this.tiempo_restante+time>MAX_DURACION){ //si el tiempo resultante supera el max posible
			tiempo_limite=MAX_DURACION+date.getTime();// entonces el fin de juego es el maximo tiempo posible
			tiempo_restante=MAX_DURACION;
		}
		else{
			//si no: el fin del juego se mueve lo que le digamos
			tiempo_limite+=time;
			this.tiempo_restante+=time;
		}
	}
	
	/**
	 * Pair of pausar(). Stamps are rebased to now so the paused interval does not count; earlier
	 * elapsed freeze, bonus and bonus sign time is already in the accumulators.
	 */
	public void restaurarPausa(){
		date=new Date();
		tiempo_limite=date.getTime()+tiempo_restante;
		tiempo_inicio=date.getTime();
		if(estado.frozen){
			inicio_congelacion=date.getTime();
		}
		if(estado.bonus){
			inicio_bonus=date.getTime();
		}
		if(estado.dibujar_bonus){
			inicio_dibujar_bonus=date.getTime();
		}
	}
	
	/**
	 * Folds elapsed time into the accumulators using the date from the last update.
	 */
	public void pausar(){
		tiempo_acumulado=tiempo_total;
		
		if(estado.frozen){
			congelacion_acumulada+=date.getTime()-inicio_congelacion;
		}
		if(estado.bonus){
			bonus_acumulado+=date.getTime()-inicio_bonus;
		}
		if(estado.dibujar_bonus){
			dibujar_bonus_acumulado+=date.getTime()-inicio_dibujar_bonus;
		}
	}
	
	/**
	 * Fires at most once per call. For example, with CAMBIO_NIVEL 30000 and total 65000, two
	 * successive calls both return true, moving the threshold to 60000 and then 90000.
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
	
	/**
	 * With 3725000 ms these give 1 h, 2 min and 5 s.
	 */
	public long segundosFinales(){
		return (tiempo_total/1000)%60;
	}
	
	public long minutosFinales(){
		return (tiempo_total/1000/60)%60;
	}
	
	public long horasFinales(){
		return (tiempo_total/1000/60/60);
	}
	
	/**
	 * Only the seconds are zero-padded, e.g. "2:05".
	 */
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
		// Hours are shown only when nonzero, and then the minutes are padded too, e.g. "1:02:05".
		if(this.horasFinales()!=0){
			if(this.minutosFinales()<10)
				res=horasFinales()+":0"+res;
			else
				res=horasFinales()+":"+res;
		}
			
		return res;
	}
}
