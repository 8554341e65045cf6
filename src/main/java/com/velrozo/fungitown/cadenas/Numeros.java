package com.velrozo.fungitown.cadenas;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.auxiliar.OffsettedSprite;

/*Genera las cadenas y permite imprimir con el estilo fijo de sprites
 * También dibuja la cadena
 * Las subclases ajustan los desplazamientos para cada font
 */
public class Numeros {
	
	protected int NUMEROS = 0 ;
	protected int CARACTERES_ESPECIALES = 0 ;

	// Desplazamientos de separación de los números
	protected float X_DESP_0 = 0 , X_DESP_1 = 0 , X_DESP_2 = 0 , X_DESP_3 = 0 , X_DESP_4 = 0 , X_DESP_5 = 0 , X_DESP_6 = 0 , X_DESP_7 = 0 , X_DESP_8 = 0 , X_DESP_9 = 0 , X_DESP_DP = 0 , X_DESP_P = 0 ,  X_DESP_X = 0 ;
	/**
	 * Y offsets are multiplied by escala before being added to y. For example, -2 at escala 1.5
	 * lowers a glyph by 3.
	 */
	protected float Y_DESP_0 = 0 , Y_DESP_1 = 0 , Y_DESP_2 = 0 , Y_DESP_3 = 0 , Y_DESP_4 = 0 , Y_DESP_5 = 0 , Y_DESP_6 = 0 , Y_DESP_7 = 0 , Y_DESP_8 = 0 , Y_DESP_9 = 0 , Y_DESP_DP = 0 , Y_DESP_P = 0 ,  Y_DESP_X = 0 ;
	
    // Escala y sufijo de los nombres de los sprites de los números
	protected float escala = 1 ;
	/**
	 * Digits are looked up in the atlas as the character followed by sufijo, so '7' with "n" gives
	 * "7n". ':', '.' and 'x' always use fixed region names.
	 */
	protected String sufijo = "" , punto = "" , dosPuntos ="poin";
	protected String digitos_anteriores =""; //almacena por comparacion si la cadena a metodo draw es la misma
    protected TextureAtlas numerosAtlas;
    

	/**
	 * Holds the sprites of the last generated string. Each generation replaces it with a new Array
	 * rather than reusing it.
	 */
	protected Array <OffsettedSprite> digitos;



	/** Objeto que crea imágenes para cualquier numero/texto desde un TextureAtlas
	 * Cada anchura de los caracteres se define separadamente.
	 * */
     public Numeros (final TextureAtlas ta)
     {
    	 
    	//Muy importante trabajar con puntero a la textura para que cargado una vez en caché se puedan generar n sprites
    	numerosAtlas = ta;
    	
    	// Los desplazamientos horizontales ordinarios de los números
     	X_DESP_0 = 15;
     	// Base advances. Subclasses overwrite them after super, and any they leave alone keep
     	// these values. X_DESP_P is not set here and stays 0, so '.' does not advance the pen.
     	X_DESP_1 = 15;
     	X_DESP_2 = 15;
     	X_DESP_3 = 15;
     	X_DESP_4 = 15;
     	X_DESP_5 = 15;
     	X_DESP_6 = 15;
     	X_DESP_7 = 15;
     	X_DESP_8 = 15;
     	X_DESP_9 = 15;
     	X_DESP_DP = 15;
     	X_DESP_X = 15;
  	
    	
    	// ARRAY DE SPRITES
    	digitos = new Array<OffsettedSprite>();
    	
     }

     
     /**
      * Moves every current sprite to (-1, -1), the free marker obtenerSprite looks for, then
      * empties the list and forgets the last text, so the next draw generates it again.
      */
     public void digitosReset () {
    	 
        for (Sprite s: digitos){
     		  s.setPosition(-1 , -1);
      	  }

    	 digitos.clear();
    	 digitos_anteriores = "";
     }


     /**Dibuja la cadena completa con el estilo del font (según el sufijo) SIN ZEROFILL
      * @param x
      * @param y
      * @param numero String
      * @param batch
      */
    public void draw ( final float x, final float y, final String numero, final SpriteBatch batch)
    {
    	//Debe llamarse desde render
    	if (! digitos_anteriores.equals(numero) ) {
    		// Only a change in the text regenerates. A different x or y with the same text keeps
    		// drawing at the old position.
    		generarCadenaFija(x,y,numero);
    		digitos_anteriores=numero;
    	}
    	
    	//Pinta cada caracter del vector digitos
        for (Sprite s: digitos){
        	s.draw(batch);}           		
   
    }
 
    
    
    public void drawInverso ( final float x, final float y, final String numero, final SpriteBatch batch)
    {
    	//Debe llamarse desde render
    	if (! digitos_anteriores.equals(numero) ) {
    		// Shares digitos_anteriores with draw. Switching between draw and drawInverso with the
    		// same text keeps whichever layout was generated first.
    		generarCadenaFijaInversa(x,y,numero);
    		digitos_anteriores=numero;
    	}
    	
    	//Pinta cada caracter del vector digitos
        for (Sprite s: digitos){
        	s.draw(batch);}           		
   
    }
    
    
    
    /**
     * Regenerates on every call, so position changes always apply, but new sprites are created
     * each frame. It does not update the cache used by draw.
     */
    public void drawInversoFijo ( final float x, final float y, final String cadena, final SpriteBatch batch)
    {
    	//Genera la cadena en cada llamada y pinta cada caracter del vector digitos
    	generarCadenaFijaInversa(x,y,cadena);
        for (Sprite s: digitos){
        	s.draw(batch);}           		
   
    }
    
    
    
    // generarCadenaFija --------------- generarCadenaFija --------------- generarCadenaFija --------------- generarCadenaFija --------------- generarCadenaFija --------------- 
    // Aplica el ESTILO FINAL de los font para pintarlos en el BATCH posteriormente
	// El método genérico que muestra en general todos los fonts con este estilo
	// Se entiende que el espaciado de cada letra es fijo
    // Los números y caracteres tienen su propia anchura en cada font
    
    /** Initialice the printing Array of this method. Translate a string to sprites Array
     * @param x
     * @param y
     * @param cadena 
     * @return Array<OffsettedSprite>
     */
     public Array<OffsettedSprite> generarCadenaFija ( final float x, final float y, final String cadena)
    {
    	// Left-to-right pen. For example, x=100, escala 1 and "12" with advances of 15 puts '1' at
    	// 100 and '2' at 115, leaving the pen at 130.
    	float desp = x;
    	digitos = new Array<OffsettedSprite>();
        
        for (int i=0 ; i<=cadena.length()-1 ; i++){   //Cada caracter genera su propio sprite
        	
            OffsettedSprite digito;
            float x_desp, y_desp;
 
      	    // Se coloca el numero según sea y se aplica el desplazamiento
      	    switch (cadena.charAt(i))
      	    {
      	    	case '0': 
      	    		// The atlas must contain a region named by the character plus sufijo.
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_0;
      	        	y_desp = Y_DESP_0;
      	        	break;
      	    	case '1': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_1;
      	        	y_desp = Y_DESP_1;
      	        	break;
      	    	case '2': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_2;
      	        	y_desp = Y_DESP_2;
      	        	break;
      	    	case '3': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_3;
      	        	y_desp = Y_DESP_3;
      	        	break;
      	    	case '4': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_4;
      	        	y_desp = Y_DESP_4;
      	        	break;
      	    	case '5': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_5;
      	        	y_desp = Y_DESP_5;
      	        	break;
      	    	case '6': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_6;
      	        	y_desp = Y_DESP_6;
      	        	break;
      	    	case '7': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_7;
      	        	y_desp = Y_DESP_7;
      	        	break;
      	    	case '8': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_8;
      	        	y_desp = Y_DESP_8;
      	        	break;
      	    	case '9': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_9;
      	        	y_desp = Y_DESP_9;
      	        	break;
      	    	case ':' : 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite("DoblePunto"));
      	        	x_desp = X_DESP_DP  ;
      	        	y_desp = Y_DESP_DP ;
      	        	break;
      	    	case '.': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite("punto"));
      	        	x_desp = X_DESP_P;
      	        	y_desp = Y_DESP_P;
      	        	break;
      	    	case 'x': 
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite("x"));
      	        	x_desp = X_DESP_X;
      	        	y_desp = Y_DESP_X;
      	        	break;
      	    	default: 
      	    		// Any other character is looked up as char plus sufijo, advances by X_DESP_X
      	    		// and gets no vertical offset.
      	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
      	        	x_desp = X_DESP_X;
      	        	y_desp = 0;
      	        	break;
      	    }
      			  
  			// le agrego la escala 
  			digito.setScale(escala);
      			  
  			// Lo imprimo respetando el desplazamiento de su fila y columna
          	digito.setPosition(desp , ( y + (y_desp*escala)));
          	
          	//cargo todos los números que van llegando en el vector
          	digitos.add(digito);
                          	
          	// Ajusta  Eje X
          	desp += x_desp * this.escala;   		
          	
        } // fin del for
             
        // Devuelvo el array de Sprite
      	return digitos;
      	
     }
    
     
     /** Igual que generarCadenaFija pero colocando los caracteres de derecha a izquierda desde x
      * @param x
      * @param y
      * @param cadena 
      * @return Array<OffsettedSprite>
      */
      public Array<OffsettedSprite> generarCadenaFijaInversa ( final float x, final float y, final String cadena)
     {
     	// Right-aligned at x. For "12" with x=100 and advances of 15, '2' sits at 100 and '1' at
     	// 85. Each glyph shifts left by its own advance, and the last character never shifts.
     	float desp = x;
     	digitos = new Array<OffsettedSprite>();
         
         // Walks from the last character, so digitos ends up in right-to-left order.
         for (int i=cadena.length()-1 ; i>=0 ;i--){   //Cada caracter genera su propio sprite
         	
             OffsettedSprite digito;
             float x_desp, y_desp;
  
       	    // Se coloca el numero según sea y se aplica el desplazamiento
       	    switch (cadena.charAt(i))
       	    {
       	    	case '0': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_0;
       	        	y_desp = Y_DESP_0;
       	        	break;
       	    	case '1': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_1;
       	        	y_desp = Y_DESP_1;
       	        	break;
       	    	case '2': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_2;
       	        	y_desp = Y_DESP_2;
       	        	break;
       	    	case '3': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_3;
       	        	y_desp = Y_DESP_3;
       	        	break;
       	    	case '4': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_4;
       	        	y_desp = Y_DESP_4;
       	        	break;
       	    	case '5': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_5;
       	        	y_desp = Y_DESP_5;
       	        	break;
       	    	case '6': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_6;
       	        	y_desp = Y_DESP_6;
       	        	break;
       	    	case '7': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_7;
       	        	y_desp = Y_DESP_7;
       	        	break;
       	    	case '8': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_8;
       	        	y_desp = Y_DESP_8;
       	        	break;
       	    	case '9': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_9;
       	        	y_desp = Y_DESP_9;
       	        	break;
       	    	case ':': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite("DoblePunto"));
       	        	x_desp = X_DESP_DP;
       	        	y_desp = Y_DESP_DP ;
       	        	break;
       	    	case '.': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite("punto"));
       	        	x_desp = X_DESP_P;
       	        	y_desp = Y_DESP_P;
       	        	break;
       	    	case 'x': 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite("x"));
       	        	x_desp = X_DESP_X;
       	        	y_desp = Y_DESP_X ;
       	        	break;
       	    	default: 
       	    		digito = new OffsettedSprite (numerosAtlas.createSprite(cadena.charAt(i)+sufijo));
       	        	x_desp = X_DESP_X;
       	        	y_desp = 0;
       	        	break;
       	    }
       			  
   		// Lo imprimo respetando el desplazamiento de su fila y columna
       	if (i != cadena.length()-1)
       		desp -= x_desp * this.escala;
       	digito.setScale(escala);
       	digito.setPosition(desp ,( y + (y_desp*escala)));
           	
           	//cargo todos los números que van llegando en el vector
           	digitos.add(digito);
          	
         } // fin del for
              
         // Devuelvo el array de Sprite
       	return digitos;
       	
              
      }
     	    
    
/*
 * FIN IMPRESION ESTILO FIJO
 */


    // Busca el primer sprite libre (posicion x = -1) dentro de la lista
    private OffsettedSprite obtenerSprite(Array <OffsettedSprite> lista){
    	OffsettedSprite res = null;
    	for (int i=0 ; i<lista.size ; i++){
    	   // Exact float comparison matches because the free marker is written as the literal -1.
    	   // Returns null when no sprite is free.
    	   if ( lista.get(i).getX() == -1 ){
    		   res=lista.get(i);
    		   i=lista.size; //obliga a salir
    	   }
    	}
    	return res;
    }
    
    
    public float desplazamientoNumeroX(final char numero)
    {
    	float res = 0;
      	    // Desplazamiento horizontal según el caracter
      	    switch (numero)
      	    {
      	    	case '0': res = X_DESP_0;break;
      	    	case '1': res = X_DESP_1;break;
      	    	case '2': res = X_DESP_2;break;
      	    	case '3': res = X_DESP_3;break;
      	    	case '4': res = X_DESP_4;break;
      	    	case '5': res = X_DESP_5;break;
      	    	case '6': res = X_DESP_6;break;
      	    	case '7': res = X_DESP_7;break;
      	    	case '8': res = X_DESP_8;break;
      	    	case '9': res = X_DESP_9;break;
      	    	case '.': res = X_DESP_P;break;
      	    	case 'x': res = X_DESP_X;break;
      	    	// ':' and any unlisted character fall to X_DESP_DP.
      	    	default: res = X_DESP_DP;break;
      	    	
      	    }
      	    
      	    return res;
    	
    }

    public float desplazamientoNumeroY(final char numero)
    {
    	
    	float res = 0;

      	    // Desplazamiento vertical según el caracter
      	    switch (numero)
      	    {
      	    	case '.': res = Y_DESP_P;break;
      	    	case ':': res = Y_DESP_DP;break;
      	    	// Digits also fall to the default here, so they get Y_DESP_X rather than their own
      	    	// Y_DESP value.
      	    	default: res = Y_DESP_X;break;
      	    }
      	    
      	    return res;
    	
    }
    
    /**
     * Takes effect at the next generation. draw keeps the cached sprites until the text changes.
     */
    public void setEscala(float escala) {
		this.escala = escala;
	}
    
	
}
