package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

/**
 * Sprite with its own hit rectangle. Sprite's setPosition, setX or setY leave the rectangle
 * behind, while setTouchX and setTouchY move both. Scale and rotation never change the rectangle.
 */
public class TouchSprite extends Sprite  {

	// ASIGNACIÓN INTERNA
	public Sprite sprite;
	
	// Los propios
	private Rectangle touchArea;
	
	/** Construye un touchSprite a partir de un sprite 
	 * @param sprite
	 */
	public TouchSprite(Sprite sprite ) {
		
		super(sprite);  
		// The hit area copies the source sprite's position and size at construction time. Later
		// changes to that sprite are not followed.
		touchArea = new Rectangle (sprite.getX() , sprite.getY(), sprite.getWidth() , sprite.getHeight());	
		
	}
	
	/** Construye un touchSprite a partir de un sprite y una posición en X,Y
	 * @param sprite
	 * @param PosicionX
	 * @param PosicionY
	 */
	public TouchSprite(Sprite sprite , final float PosicionX , final float PosicionY) {
		
		// Position is set on this copy before the rectangle is built, so the area starts at
		// (PosicionX, PosicionY) with the unscaled size.
		super(sprite);  
		
		// Sprite propio
		this.setPosition( PosicionX , PosicionY );
		
		// TouchArea con las medidas reales del sprite
		touchArea = new Rectangle ( PosicionX , PosicionY , this.getWidth() , this.getHeight() );	
		System.out.println(sprite.getWidth()+"  "+sprite.getHeight());
		System.out.println(sprite.getRegionWidth()+"  "+sprite.getRegionHeight());
		System.out.println(this.getWidth()+"  "+this.getHeight());
		System.out.println("...........................................");
		
	}
	
	
	// MÉTODOS ASIGNACIÓN Y TOUCH ESPECÍFICOS

	/*
	 *  ASIGNAR UN TOUCHSPRITE  ---  ASIGNAR UN TOUCHSPRITE  ---  ASIGNAR UN TOUCHSPRITE  ---  ASIGNAR UN TOUCHSPRITE  ---  ASIGNAR UN TOUCHSPRITE  ---  ASIGNAR UN TOUCHSPRITE  --- 
	 */
	
	/** Actualiza la posición en X de un TouchSprite
	 *  Actualiza a la vez la posición del Sprite
	 *  Actualiza a la vez la posición del área de toque en X
	 * @param x
	 */
	public void setTouchX(float x)
	{
		setX(x);
		touchArea.setX(x);
	}
	
	/** Actualiza la posición en Y de un TouchSprite
	 *  Actualiza a la vez la posición del Sprite
	 *  Actualiza a la vez la posición del área de toque en Y
	 * @param y
	 */
	public void setTouchY(float y)
	{
		setY(y);
		touchArea.setY(y);
	}
	
	
	// ACCIONES TOUCHSPRITE  ---  ACCIONES TOUCHSPRITE  ---  ACCIONES TOUCHSPRITE  ---  ACCIONES TOUCHSPRITE  ---  ACCIONES TOUCHSPRITE  ---  ACCIONES TOUCHSPRITE  --- 

	/** Comprueba si el punto XY ha tocado el sprite (está dentro de su área de acción)
	 * @param x
	 * @param y
	 * @return boolean touched or not touched
	 */
	public boolean touched (final float x, final float y)
	{
		boolean res=false;
		// Hit testing uses only the rectangle, not the drawn pixels, so transparent corners inside
		// it still count as touched.
		if (touchArea.contains(x, y))
		{
			res=true;
		}
		return res;
	}

	
	// EXPLICITOS TOUCHSPRITE  ---  EXPLICITOS TOUCHSPRITE  ---  EXPLICITOS TOUCHSPRITE  ---  EXPLICITOS TOUCHSPRITE  ---  EXPLICITOS TOUCHSPRITE  ---  EXPLICITOS TOUCHSPRITE  --- 

	/** Actualiza la posicion en X del area del objeto TouchSprite
	 * @param x
	 */
	public void setPositionAreaX ( float x )
	{
		// Moves only the hit area, leaving the drawn sprite where it is, so the touch zone can be
		// offset from the image.
		touchArea.setX(x);
	}
	
	/** Actualiza la posicion en Y del area del objeto TouchSprite
	 * @param y
	 */
	public void setPositionAreaY ( float y )
	{
		touchArea.setY(y);
	}
	
	/** Actualiza el ancho de X del area del objeto TouchSprite
	 * @param width
	 */
	public void setWidthX ( float width )
	{
		// The area's width and height are independent of the sprite size and can differ from it.
		touchArea.setWidth(width);
	}
	
	/** Actualiza la altura de Y del area del objeto TouchSprite
	 * @param height
	 */
	public void setHeightY ( float height )
	{
		touchArea.setHeight(height);
	}
	
	/** Devuelve la posicion en X del area del objeto TouchSprite
	 * @return float PositionAreaX
	 */
	public float getPositionAreaX ( )
	{
		return touchArea.getX();
	}
	
	
	/** Devuelve la posicion en Y del area del objeto TouchSprite
	 * @return float PositionAreaY
	 */
	public float getPositionAreaY ( )
	{
		return touchArea.getY();
	}
	
	/** Devuelve el ancho de X del area del objeto TouchSprite
	 * @return float ancho
	 */
	public float getWidthX ( )
	{
		return touchArea.getWidth(); 
	}
	
	/** Devuelve la altura de Y del area del objeto TouchSprite
	 * @return float altura
	 */
	public float getHeightY ( )
	{
		return touchArea.getHeight();
	}
	

}
