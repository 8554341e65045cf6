/*
 * Shows a two-page help screen and then leaves for the menu or, when estado.jugarAyuda is set, for
 * the game loading screen. The first page shows help text and, for non-premium players, a demo
 * notice; a tap release fades the shared overlay to dark, swaps to the second page and fades back
 * out. The second page shows live mushrooms that react to taps and a button that, like the back
 * key, starts the exit: the overlay fades in, and once it is dark and the asset manager has
 * nothing left to load, the mushrooms go back to the pool and the next screen is set. Every atlas
 * and sound must already be loaded in game.manager before construction.
 */
package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.TapResponse;
import com.velrozo.fungitown.objetos.Seta;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HelpScreen implements Screen {
	private FungitownGame game;
	private static final int ENGLISH = 0;
	private static final int SPANISH = 1;
	//  ENCAPSULADO -------
	private int setasMenuDestruidas = 0;
	/**
	 * Exactly one page flag is true at a time; the page turn in draw clears screen1 and sets
	 * screen2 in the same step.
	 */
	private boolean screen1 = true,screen2= false;
	/**
	 * Once set, listener stops running, so the exit cannot be cancelled and no further taps are
	 * read.
	 */
	private boolean cambioPantalla = false;
	/**
	 * Pressed-button highlight for the current frame only; listener clears it every frame before
	 * testing the touch.
	 */
	private Sprite botonPulsado = null;
	ShapeRenderer cargaShapeRenderer = new ShapeRenderer();
	private Random rdm = new Random();
	/**
	 * Last touch position in camera world coordinates; update reads it for mushroom hits.
	 */
	private Vector3 touchPoint;
	/**
	 * Draw lists for page one, page two and the demo notice, filled in the constructor in
	 * back-to-front order.
	 */
	public List<Sprite> fondo1,fondo2,capaDemo;
	
	private TextureAtlas auxAtlas;

	//PANTALLA1
	private Sprite screen2Sprite;
	private Sprite screen1Sprite;
	private Sprite texto01, texto02, texto03, texto04, texto05;
	private Sprite asterisco1;
	private Sprite asterisco2;
	private Sprite textoAsteriscoVersionCompleta;
	//PANTALLA2
	private Sprite escala01, escala02, bonus01, bonus02, textoBuenas, textoMalas;

	/**
	 * On page one, true while the overlay is fading to dark before the page turn.
	 */
	private boolean fadeIn;
	private List<Seta> setas;
	private Seta setaAmarilla,
		setaRosa,
		setaNaranja,
		setaRosaOscuro,
		setaMarron,
		setaVerde,
		setaAzul,
		setaMorada;
		
	public Sprite buttonSpritePulsado;
	


	private Sound bornSound;
	private Sound clickSound;
	private Sound grito1Sound;
	private Sound grito2Sound;
	private Sound grito3Sound;
	private Sound grito4Sound;
	private Sound grito5Sound;
	private Sound grito6Sound;
	private Sound grito7Sound;
	
	public Sprite buttonPlaySprite;

	public HelpScreen(FungitownGame game){
		this.game = game;
		touchPoint = new Vector3();
		fondo1 = new ArrayList<Sprite>();
		fondo2 = new ArrayList<Sprite>();
		capaDemo = new ArrayList<Sprite>();
		
		// Page two's background comes from the second help atlas; auxAtlas then switches to the
		// first atlas, which supplies the page-one background and every text sprite for both
		// pages.
		auxAtlas = game.manager.get("data/Ayuda02.txt",TextureAtlas.class);
		screen2Sprite = auxAtlas.createSprite("Ayuda");
		fondo2.add(screen2Sprite);
		
		auxAtlas = game.manager.get("data/Ayuda01.txt",TextureAtlas.class);
		screen1Sprite = auxAtlas.createSprite("Ayuda");
		fondo1.add(screen1Sprite);
		//textoAyuda
		if(game.language == SPANISH){
			texto01 = auxAtlas.createSprite("TextoAyuda",1);
		}else{
			texto01 = auxAtlas.createSprite("TextoAyuda01ENG");
		}
		texto01.setPosition(game.estado.posTextoAyuda1X, game.estado.posTextoAyuda1Y);
		fondo1.add(texto01);
		//textoAyuda2
		if(game.language == SPANISH){
			texto02 = auxAtlas.createSprite("TextoAyuda",2);
		}else{
			texto02 = auxAtlas.createSprite("TextoAyuda02ENG");
		}
		texto02.setPosition(game.estado.posTextoAyuda2X, game.estado.posTextoAyuda2Y);
		fondo1.add(texto02);
		//textoAyuda3
		if(game.language == SPANISH){
			texto03 = auxAtlas.createSprite("TextoAyuda",3);
		}else{
			texto03 = auxAtlas.createSprite("TextoAyuda03ENG");
		}
		texto03.setPosition(game.estado.posTextoAyuda3X, game.estado.posTextoAyuda3Y);
		fondo1.add(texto03);
		//textoAyuda4
		if(game.language == SPANISH){
			texto04 = auxAtlas.createSprite("TextoAyuda",4);
		}else{
			texto04 = auxAtlas.createSprite("TextoAyuda04ENG");
		}
		texto04.setPosition(game.estado.posTextoAyuda4X, game.estado.posTextoAyuda4Y);
		fondo1.add(texto04);
		//textoAyuda5
		if(game.language == SPANISH){
			texto05 = auxAtlas.createSprite("TextoAyuda",5);
		}else{
			texto05 = auxAtlas.createSprite("TextoAyuda05ENG");
		}
		texto05.setPosition(game.estado.posTextoAyuda5X, game.estado.posTextoAyuda5Y);
		fondo1.add(texto05);
		
		//PONEMOS LOS ASTERISCOS SI SOLO SI ES DEMO
		asterisco1 = auxAtlas.createSprite("Asterisco");
		asterisco1.setPosition(game.estado.posAsterisco1X, game.estado.posAsterisco1Y);
		capaDemo.add(asterisco1);
		
		asterisco2 = auxAtlas.createSprite("Asterisco");
		asterisco2.setPosition(game.estado.posAsterisco2X, game.estado.posAsterisco2Y);
		capaDemo.add(asterisco2);
		
		if(game.language == SPANISH){
			textoAsteriscoVersionCompleta = auxAtlas.createSprite("AsteriscoVersionCompleta");
		}else{
			textoAsteriscoVersionCompleta = auxAtlas.createSprite("AsteriscoVersionCompletaENG");
		}
		textoAsteriscoVersionCompleta.setPosition(game.estado.posTextoAsteriscoX,game.estado.posTextoAsteriscoY);
		capaDemo.add(textoAsteriscoVersionCompleta);
		
		// PANTALLA 2
		


		
		//TextoEscala01
		if(game.language == SPANISH){
			escala01 = auxAtlas.createSprite("TextoEscala",1);
		}else{
			escala01 = auxAtlas.createSprite("TextoEscala01ENG");
		}
		escala01.setPosition(game.estado.posTextoEscala1X, game.estado.posTextoEscala1Y);
		fondo2.add(escala01);
		//------------
		//TextoEscala02
		if(game.language == SPANISH){
			escala02 = auxAtlas.createSprite("TextoEscala",2);
		}else{
			escala02 = auxAtlas.createSprite("TextoEscala02ENG");
		}
		escala02.setPosition(game.estado.posTextoEscala2X, game.estado.posTextoEscala2Y);
		fondo2.add(escala02);
		//------------

		//TextoBonus01
		if(game.language == SPANISH){
			bonus01 = auxAtlas.createSprite("TextoBonus",1);
		}else{
			bonus01 = auxAtlas.createSprite("TextoBonus01ENG");
		}
		bonus01.setPosition(game.estado.posTextoBonus1X,game.estado.posTextoBonus1Y);
		fondo2.add(bonus01);
		//------------
		//TextoBonus02
		if(game.language == SPANISH){
			bonus02 = auxAtlas.createSprite("TextoBonus",2);
		}else{
			bonus02 = auxAtlas.createSprite("TextoBonus02ENG");
		}
		bonus02.setPosition(game.estado.posTextoBonus2X,game.estado.posTextoBonus2Y);
		fondo2.add(bonus02);
		//------------
		if(game.language == SPANISH){
			textoBuenas = auxAtlas.createSprite("TextoAyudaBuenas");
		}else{
			textoBuenas = auxAtlas.createSprite("TextoAyudaBuenasENG");
		}
		textoBuenas.setPosition(game.estado.posTextoBuenasX,game.estado.posTextoBuenasY);
		fondo2.add(textoBuenas);
		//------------
		//TextoMalas
		if(game.language == SPANISH){
			textoMalas= auxAtlas.createSprite("TextoAyudaMalas");
		}else{
			textoMalas= auxAtlas.createSprite("TextoAyudaMalasENG");
		}
		textoMalas.setPosition(game.estado.posTextoMalasX,game.estado.posTextoMalasY);
		fondo2.add(textoMalas);
		//------------
		
		
		screen1 = true;
		screen2= false;
		fadeIn = false;
		
		setas = new ArrayList<Seta>();
		// Each mushroom is taken from the shared pregenerated pool and must be handed back with
		// liberarSeta before leaving, as switchScreenManager does.
		setaAmarilla = game.setasPregeneradas.getSetaAmarilla(1, null, null);
		setaAmarilla.setPosition(game.estado.posSetaAmarillaX, game.estado.posSetaAmarillaY);
		setaAmarilla.setCicloVida();
		setas.add(setaAmarilla);
		
		setaRosa = game.setasPregeneradas.getSetaRosa(1, null, null);
		setaRosa.setPosition(game.estado.posSetaRosaX,game.estado.posSetaRosaY);
		setaRosa.setCicloVida();
		setas.add(setaRosa);

		
		setaNaranja = game.setasPregeneradas.getSetaNaranja(1, null, null);
		setaNaranja.setPosition(game.estado.posSetaNaranjaX,game.estado.posSetaNaranjaY);
		setaNaranja.setCicloVida();
		setas.add(setaNaranja);


		
		setaRosaOscuro = game.setasPregeneradas.getSetaRosaOscuro(1, null, null);
		setaRosaOscuro.setPosition(game.estado.posSetaRosaOscuroX,game.estado.posSetaRosaOscuroY);
		setaRosaOscuro.setCicloVida();
		setas.add(setaRosaOscuro);

		
		setaMarron = game.setasPregeneradas.getSetaMarron(1, null, null);
		setaMarron.setPosition(game.estado.posSetaMarronX,game.estado.posSetaMarronY);
		setaMarron.setCicloVida();
		setas.add(setaMarron);


		
		setaVerde = game.setasPregeneradas.getSetaVerde(1, null, null);
		setaVerde.setPosition(game.estado.posSetaVerdeX,game.estado.posSetaVerdeY);
		setaVerde.setCicloVida();
		setas.add(setaVerde);


		
		setaAzul = game.setasPregeneradas.getSetaAzul(1, null, null);
		setaAzul.setPosition(game.estado.posSetaAzulX,game.estado.posSetaAzulY);
		setaAzul.setCicloVida();
		setas.add(setaAzul);


		
		setaMorada = game.setasPregeneradas.getSetaMorada(1, null, null);
		setaMorada.setPosition(game.estado.posSetaMoradaX,game.estado.posSetaMoradaY);
		setaMorada.setCicloVida();
		setas.add(setaMorada);



		// AQUI SE CREA LA INTERFAZ DE USUARIO
		// EL BOTON
		auxAtlas = game.manager.get("data/menu2048",TextureAtlas.class);
		// Without jugarAyuda only the pressed sprite is created and buttonPlaySprite stays null;
		// draw reads buttonPlaySprite only when jugarAyuda is true.
		if(!game.estado.jugarAyuda){
			buttonSpritePulsado = auxAtlas.createSprite("AyudaMenuClick");
			buttonSpritePulsado.setPosition(game.estado.posButtonHelpX, game.estado.posButtonHelpY);
		}else{
			buttonPlaySprite = auxAtlas.createSprite("AyudaPlay");
			buttonPlaySprite.setPosition(game.estado.posButtonHelpX, game.estado.posButtonHelpY);
			buttonSpritePulsado = auxAtlas.createSprite("AyudaPlayClick");
			buttonSpritePulsado.setPosition(game.estado.posButtonHelpX,game.estado.posButtonHelpY);
		}
		
		// CARGAMOS SONIDOS
		bornSound = game.manager.get("data/setasquenacen.mp3",Sound.class);
		clickSound = game.manager.get("data/click.mp3",Sound.class);
		grito1Sound = game.manager.get(game.estado.grito1Sound,Sound.class);
		grito2Sound = game.manager.get(game.estado.grito2Sound,Sound.class);
		grito3Sound = game.manager.get(game.estado.grito3Sound,Sound.class);
		grito4Sound = game.manager.get(game.estado.grito4Sound,Sound.class);
		grito5Sound = game.manager.get(game.estado.grito5Sound,Sound.class);
		grito6Sound = game.manager.get(game.estado.grito6Sound,Sound.class);
		grito7Sound = game.manager.get(game.estado.grito7Sound,Sound.class);
		
		TapResponse.Initialice();
		
		// Starts fully dark so page one appears as draw lowers the overlay.
		game.setOpacity(1f);
		cambioPantalla = false;
	}
	
	@Override
	public void render(float delta) {
		// update is given the clamped delta stored by this call, not the raw one.
		game.estado.calcularDeltaAcotado(delta);
		if(!cambioPantalla)
			listener();


		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		game.batch.setProjectionMatrix(game.camera.combined);

		game.batch.begin();
		draw();
		// Runs inside the batch after draw so the exit fade overlay is painted over the page.
		switchScreenManager();
		game.batch.end();
		
		update(game.estado.delta_acotado);

	}
	
	private void draw(){
		if(screen1){
			
			for(Sprite s : fondo1){
				s.draw(game.batch);
			}
			if(game.billingManager != null && !game.billingManager.isPremium()){
				for(Sprite s : capaDemo){
					s.draw(game.batch);
				}
			}
			// With a 0.1 step each fade takes about ten frames. The fade-out is skipped while the
			// exit runs so it does not undo switchScreenManager's fade-in.
			if(!fadeIn && !(game.isTransparent()) && !cambioPantalla){
				game.fadeOut(0.1f);
			}else if(fadeIn && !cambioPantalla){   
				game.fadeIn(0.1f);
				// When the overlay is fully dark the page turns; fadeIn is cleared so the same
				// fade-out then reveals page two.
				if(game.isDark()){
					screen1 = false;
					screen2 = true;
					fadeIn = false;
				}
			}
			
			
		}else if(screen2){
			for(Sprite s : fondo2){
				s.draw(game.batch);
			}
			if(game.estado.jugarAyuda){
				buttonPlaySprite.draw(game.batch);
			}
			if(botonPulsado != null){
				botonPulsado.draw(game.batch);
			}
			for(Seta s : setas){
				s.draw(game.batch);
			}
			// Page two has no page turn, so only the fade-out is handled here and leaving goes
			// through switchScreenManager.
			if(!fadeIn && !(game.isTransparent())&& !cambioPantalla){
				game.fadeOut(0.1f);
			}
		}
	
	}
	
	public void update(float delta){
		if(screen2){
			for(Seta s : setas){
				// Colision de las setas con el toque
				if(TapResponse.isTouchStart()){
					if(s.isTouched(touchPoint.x, touchPoint.y)){
						s.tocada();
						if(game.estado.sound){
							// Screams only while the mushroom's contToques is still below 1 after
							// tocada.
							if(s.contToques < 1){
								reproducirGritoAleatorio();
							}
						}
						// Disparar el Vibrate 150 milisegundos
						if(s.esBuena()){
							Gdx.input.vibrate(150);
						}
					}
				}
				s.updateSprite(delta);
				s.cont_sprites_vida = 0;
	
				// A finished mushroom is reset in place rather than removed, so the list keeps its
				// eight mushrooms for as long as the page is shown.
				if(s.eliminar()){
					s.reset(); 
					setasMenuDestruidas ++;
					if(game.estado.sound){
						bornSound.play();
					}
				}
			}
			
		}
	}
	
	private void switchScreenManager(){
		if(cambioPantalla){
			if(game.estado.jugarAyuda)
				game.manager.load("data/intro.txt", TextureAtlas.class);
			game.fadeIn(0.1f);
			
			if( game.isDark() && game.manager.update()){
				
				// Progress is sent only when the service exists, its terms were accepted and its
				// achievements have loaded.
				if(game.achievements!=null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements())
					game.achievements.submitMushroomMenu(setasMenuDestruidas);
				
				for(Seta s : setas){
					// ahora metemos las setas del menu en las setas pregeneradas
					game.setasPregeneradas.liberarSeta(s);
				}

				if(game.estado.jugarAyuda)
					game.setScreen(new LoadingGameScreen(game));
				else
					game.setScreen(new MenuScreen(game));
			}
		}
	}
	
	private void listener(){
		// Both trackers are fed the raw held state every frame so they can tell a press start,
		// drag and release apart.
		TapResponse.UpdateTouch(Gdx.input.isTouched());
		KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Keys.BACK));

		
		if(KeyResponse.isPressStart()){
			cambioPantalla = true;
		}
		
		botonPulsado = null;

		if(TapResponse.isTouched()){
			// Maps the pixel position through the game viewport rectangle into camera coordinates,
			// so hit tests match the virtual-size layout.
			game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0),game.viewport.x,game.viewport.y,game.viewport.width,game.viewport.height);

			
			TapResponse.isTouchStart();
			
			// While the finger stays down over the button it is drawn pressed.
			if(TapResponse.isTouchDrag()){
				if(buttonSpritePulsado.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)){
					botonPulsado = buttonSpritePulsado;
				}
			}
			
			if(TapResponse.isTouchEnd()){
				// On page one a release anywhere starts the page turn.
				if(screen1){
					fadeIn = true;
				}
				else if(screen2){
					// On page two only a release inside the button starts the exit.
					if(buttonSpritePulsado.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)){
						botonPulsado = buttonSpritePulsado;
						cambioPantalla = true;
						if(game.estado.sound){
							clickSound.play();
						}
					}
				}
			}
			
		}
	}
	
	public void reproducirGritoAleatorio(){
		// nextFloat lies in [0, 1), split into seven equal bands; for example 0.5 is above 3/7
		// (about 0.429) and not above 4/7 (about 0.571), so grito4Sound plays. The last test
		// always holds.
		float x = rdm.nextFloat();
		if(x<=1/7f)
			grito1Sound.play();
		else if(x<=2/7f)
			grito2Sound.play();
		else if(x<=3/7f)
			grito3Sound.play();
		else if(x<=4/7f)
			grito4Sound.play();
		else if(x<=5/7f)
			grito5Sound.play();
		else if(x<=6/7f)
			grito6Sound.play();
		else if(x<=7/7f)
			grito7Sound.play();
	}

	
	@Override
	public void resize(int width, int height) {
		// Uses the game's viewport rectangle rather than the width and height passed in.
		Gdx.gl.glViewport((int)game.viewport.x,(int)game.viewport.y,(int)game.viewport.width,(int)game.viewport.height);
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
		// Atlases and sounds came from game.manager and are not disposed here.
		cargaShapeRenderer.dispose();
	}

}
