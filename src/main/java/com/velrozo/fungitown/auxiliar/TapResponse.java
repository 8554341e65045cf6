package com.velrozo.fungitown.auxiliar;

/**
 * Global touch state machine, driven by calling UpdateTouch once per frame. It moves NO_TOUCH,
 * then TOUCH_START for one frame, TOUCH_DRAG while held, TOUCH_END for one frame, then back to
 * NO_TOUCH.
 */
public class TapResponse 
{

	// Estados de toque
	public static final int NO_TOUCH = 0;
	public static final int TOUCH_START = 1;
	public static final int TOUCH_DRAG = 2;
	public static final int TOUCH_END = 3;
	
	// Estado inicial nada tocado
	public static int TouchState = NO_TOUCH ; 
	
	
	// Inicializa el estado
	public static void Initialice()
	{
		TouchState = NO_TOUCH;
	}
	
	// Actualiza el estado del toque según el boolean
	public static void UpdateTouch (boolean IsTouching)
	{
		// Tras un TOUCH_END se vuelve al estado sin tocar
		
		if ( TouchState == TOUCH_END ) TouchState = NO_TOUCH;
				
		// TOUCH_END is cleared first, so a press in the frame right after a release starts again
		// with TOUCH_START.
		if (IsTouching) // Si está tocando
		{
			if ( TouchState == NO_TOUCH ) 			// Si su estado es sin tocar
			{
				TouchState = TOUCH_START;			// Estado tocando
			}
			else if ( (TouchState == TOUCH_START ) || (TouchState == TOUCH_DRAG ) ) // Pero si ya estaba tocando o arrastrando 
			{
				TouchState = TOUCH_DRAG;		// Entonces se está tocando y deslizando  
			}
		}
		else // Si no está tocando
		{
			if ( (TouchState == TOUCH_START) || (TouchState == TOUCH_DRAG) ) // Pero si estaba tocando o deslizando
					{
				TouchState = TOUCH_END;				// Ahora estará soltado
					}
		}
		
	}
	
	// Devuelve un booleano según esté tocando 
	public static boolean isTouched()
	{
		// Also true during the single TOUCH_END frame.
		return ( TouchState != NO_TOUCH );
	}
	
	public static boolean isTouchStart()
	{
		return ( TouchState == TOUCH_START );
	}
	
	public static boolean isTouchDrag()
	{
		return ( TouchState == TOUCH_DRAG  );
	}
	
	public static boolean isTouchEnd()
	{
		return ( TouchState == TOUCH_END );
	}
	
}
