package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.TapResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Offer screen: "no thanks" fades to GameOverScreen, the banner opens a link to another game, and
 * a tap anywhere else starts the premium purchase.
 */
public class CortinillaScreen implements Screen {

	
	private FungitownGame game;
	private Vector3 touchPoint;	

	public List<Sprite> fondo;
	
	private TextureAtlas auxAtlas;
	

	private Sprite screen;
	private Sprite continuarTag;
	private Sprite screenTag;
	private Sprite bannerText;
	private Rectangle rectangleContinuar;
	private static final int ENGLISH = 0;
	private static final int SPANISH = 1;

	private boolean cambioPantalla;

	
	// Referencia a la constante. Si se pulsa se almacena un Rectangle con
	// las coordenadas de la misma, sino vale null.
	private Rectangle botonPulsado = null;
	private Sound clickSound;
	public Sprite bannerNinja;
	
	public CortinillaScreen (FungitownGame game) {
		// cogemos el game para ir cambiando de pantalla
		this.game = game;

		touchPoint = new Vector3();
		fondo = new ArrayList<Sprite>();
		
		auxAtlas = game.manager.get("data/menu2048", TextureAtlas.class);
			
		screen = auxAtlas.createSprite("cortinilla");
		fondo.add(screen);
			
		// Idioma
		if (game.language == SPANISH) {
			continuarTag = auxAtlas.createSprite("nogracias");	
		} else {		
			continuarTag = auxAtlas.createSprite("nothanks");
		}		
		continuarTag.setPosition(game.estado.posContinuarTagX,game.estado.posContinuarTagY);	
		fondo.add(continuarTag);
		
		if (game.language == SPANISH) {
			screenTag = auxAtlas.createSprite("tit-compra");
		} else {
			screenTag = auxAtlas.createSprite("tit-buy");
		}			
		screenTag.setPosition(game.estado.posScreenTagX,game.estado.posScreenTagY);	
    	fondo.add(screenTag);
		
    	if (game.language == SPANISH) {
			bannerText = auxAtlas.createSprite("vercompleta");
		} else {		
			bannerText = auxAtlas.createSprite("fullversion");
		}		
    	bannerText.setPosition(game.estado.posBannerTextX,game.estado.posBannerTextY);	
		fondo.add(bannerText);		
    	
		rectangleContinuar = new Rectangle(game.estado.posBContinuarCortinillaX,
				game.estado.posBContinuarCortinillaY,game.estado.wBCortinilla,game.estado.hBCortinilla);
				
		// Connectivity is read once here and not refreshed while this screen is shown.
		if (game.actionResolver != null)
			game.estado.conectado = game.actionResolver.isConnected();		
		
		TapResponse.Initialice();
		// Starting at full opacity makes the screen fade in from dark as fadeOut runs.
		game.setOpacity(1.0f);
		cambioPantalla = false;
		
		// The atlas field is reused; both atlases must already be loaded in game.manager.
		auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);
		bannerNinja = auxAtlas.createSprite("banerninja");		 
		// The sprites in fondo are drawn in list order, so the banner, added last, is drawn above
		// the rest.
		bannerNinja.setPosition(-1,-1);
		fondo.add(bannerNinja);
		
		// Music starts silent and rises as the fade clears: volume is 1 minus opacity, so opacity
		// 0.3 gives 0.7.
		game.menuMusic.setVolume(0.0f);
		
		if (game.estado.sound)
			game.menuMusic.play();
		
		clickSound = game.manager.get("data/click.mp3", Sound.class);
	}
	
	@Override
	public void render(float delta) {
		// Once the screen change starts, input is ignored, so a second tap cannot act during the
		// fade.
		if (!cambioPantalla) {
			// Se leen las entradas por teclado y escritorio.
			listener();
		}
		
		// Borramos el último frame
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Decimos al SpriteBatch que dibuje en las coordenadas especificadas por la cámara
		game.batch.setProjectionMatrix(game.camera.combined);
		
		// Empezamos a dibujar
		game.batch.begin();	
		// Dibujamos los sprites.
		draw();
		
		// Comprobamos si hay que cambiar la pantalla
		switchScreenManager();
		
		// Terminamos de dibujar
		game.batch.end();
		
	}	
	
	/**
	 * Dibuja todas las imágenes.
	 */
	private void draw() {		
		for (Sprite s:fondo) {
			s.draw(game.batch);
		}
	}
	
	private void switchScreenManager() {
		if (cambioPantalla) {
			game.fadeIn(.1f);
			if (game.isDark()) {		
				game.setScreen(new GameOverScreen(game));
			}
		} else {	
			// Volume changes only while opacity is above 0, so it keeps its last value once the
			// fade ends.
			if (game.fadeInOut_opacity > 0)
				game.menuMusic.setVolume(1.0f - game.fadeInOut_opacity);
			game.fadeOut(.1f);
		}
		
		return;
	}
	
	private void listener()
	{
		boolean isTouched = Gdx.input.isTouched();
	
		TapResponse.UpdateTouch(isTouched);
		KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Keys.BACK));		
		//
		//   PRIMERO LOS BOTONES PRIORITARIOS
		//
		KeyResponse.isPressStart();
		
		// Pone a null el boton pulsado, y si se pulsa después a uno de ellos,
		// se le asigna en esa comprobación. Si no se han pulsado se quedará a "null".
		botonPulsado = null;

		if(TapResponse.isTouched()){
			
			// Unprojecting through the viewport puts the touch in the same world coordinates as
			// the rectangles.
			game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0f), 
					game.viewport.x, game.viewport.y, game.viewport.width, game.viewport.height);

			TapResponse.isTouchStart();
			TapResponse.isTouchDrag();
			if(TapResponse.isTouchEnd()) {			
				
				// Checks follow a fixed priority on touch release: continue button, then banner,
				// then any other spot.
				if(rectangleContinuar.contains(touchPoint.x,touchPoint.y)) {
					cambioPantalla = true;
					botonPulsado = rectangleContinuar;
				}
				
				else if(bannerNinja.getBoundingRectangle().contains(touchPoint.x,touchPoint.y)) {
                    if (game.actionResolver != null)
                        game.actionResolver.goToSheetNinja();
				}
                else {
					// Purchase needs the connection state cached in the constructor, a finished
					// fade-out, and a billing manager.
					if (game.estado.conectado && game.isTransparent() && game.billingManager != null) {
						game.billingManager.purchasePremiumUpgrade();
					}
				}					
				
				// Only the continue button sets botonPulsado, so only it plays the click.
				if (game.estado.sound && botonPulsado != null) {
					clickSound.play();
				}	    	  
			}
		}
	}
	
	@Override
	public void resize(int width, int height) {
		// Actualizamos el viewport
		Gdx.gl.glViewport((int) game.viewport.x, (int) game.viewport.y,
		           (int) game.viewport.width, (int) game.viewport.height);
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}



}
