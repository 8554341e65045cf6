/*
 * Plays the intro before the game screen while the asset manager loads in the background. Four
 * images appear in turn, and each one fades in, holds for about two seconds and fades out. render
 * runs this as a state machine built from the introNb flags, the fadeIn flag (true while the
 * current image is fading out), opacity and the cont timer. A tap on the skip area, a back press
 * once loading is done, or the end of loading on the last image sets cambioPantalla.
 * switchScreenManager then queues the in-game audio, darkens the game's overlay while lowering the
 * menu music, and moves to GameScreen once loading is done. A tap anywhere else cuts the current
 * hold short.
 */
package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.OffsettedSprite;
import com.velrozo.fungitown.auxiliar.TapResponse;

import java.util.ArrayList;
import java.util.List;

public class LoadingGameScreen implements Screen {
	private FungitownGame game;
	private Vector3 touchPoint;
	public List<Sprite> capaFondo;
	private boolean cambioPantalla = false;
	private boolean cargado = false;
	private OffsettedSprite saltarSprite;
	private Rectangle saltarArea;
	private static final float INITIAL_SCALE = 0.0f;
	private Sprite fondoSprite;
	private TextureAtlas auxAtlas;

	public LoadingGameScreen(FungitownGame gam) {
		this.game = gam;
		touchPoint = new Vector3();

		capaFondo = new ArrayList<Sprite>();

		// hay que inicializar el singleton por algún lado
		TapResponse.Initialice();

		// The game's overlay starts fully opaque. The first phase of render fades it out with
		// game.fadeOut to reveal intro1.
		game.setOpacity(1);
		cambioPantalla = false;
		auxAtlas = game.manager.get("data/intro.txt", TextureAtlas.class);

		// The help atlases are released here and again on every frame in render if they are still
		// loaded.
		if (game.manager.isLoaded("data/Ayuda01.txt")) {
			game.manager.unload("data/Ayuda01.txt");
		}
		if (game.manager.isLoaded("data/Ayuda02.txt")) {
			game.manager.unload("data/Ayuda02.txt");
		}

		// Compared with this class's SPANISH value (1); any other value picks the English skip
		// sprite.
		if (game.language == SPANISH) {
			saltarSprite = new OffsettedSprite(auxAtlas.createSprite("introSaltar"));
		} else {
			saltarSprite = new OffsettedSprite(auxAtlas.createSprite("introSkip"));
		}
		saltarSprite.setPosition(game.estado.posSaltarSpriteX, game.estado.posSaltarSpriteY);

		// Hit area for the skip button in camera world units, tested against unprojected touches
		// in listener.
		saltarArea = new Rectangle(game.estado.posBSaltarX, game.estado.posBSaltarY, game.estado.wBSaltar,
				game.estado.hBSaltar);

		fondo = auxAtlas.createSprite("intro", 0);

		intro1 = auxAtlas.createSprite("intro", 1);
		intro1.setPosition(-10, 10);
		intro2 = auxAtlas.createSprite("intro", 2);
		intro2.setPosition(-5, -15);
		intro3 = auxAtlas.createSprite("intro", 3);
		intro3.setPosition(0, 2);
		intro4 = auxAtlas.createSprite("intro", 4);
		intro4.setPosition(0, -20);

		intro1b = true;
		intro2b = false;
		intro3b = false;
		intro4b = false;
		fadeIn = false;
		// intro1 starts opaque because the overlay reveals it. Each later image starts from the
		// exact 0 left by the previous fade-out.
		opacity = 1;
		cont = 0;
		clickSound = game.manager.get("data/click.mp3", Sound.class);

	}

	// Sonidos

	private Sound clickSound;

	// Fondo

	private Sprite fondo;

	// Intro

	private Sprite intro1;
	private Sprite intro2;
	private Sprite intro3;
	private Sprite intro4;

	private boolean intro1b;
	private boolean intro2b;
	private boolean intro3b;
	private boolean intro4b;
	private boolean fadeIn;
	private float opacity;
	private float cont;

	// **************************************************************

	private final static int ENGLISH=0;
	private final static int SPANISH=1;

	public void setOpacity(float opa, float opacity) {

	}

	/**
	 * Dibuja el sprite con la opacidad recibida y devuelve la opacidad
	 * aumentada en opa; al llegar a 1 la deja fija en 1.
	 */
	public float fadeIn(float opa, Sprite imagen1, float opacity) {
		// Example with opa 0.02: the returned value can step past 1 (0.99 gives 1.01). The next
		// call then takes the else branch and returns exactly 1, which is what isDark checks for.
		float opacidadAux;
		if (opacity < 1.0f) {
			imagen1.draw(game.batch, opacity);
			opacidadAux = (opacity += opa);
		} else {
			opacidadAux = 1;
			imagen1.draw(game.batch, opacidadAux);

		}
		return opacidadAux;
	}

	/**
	 * Dibuja el sprite con la opacidad recibida y devuelve la opacidad
	 * reducida en opa; al llegar a 0 la deja fija en 0.
	 */
	public float fadeOut(float opa, Sprite imagen1, float opacity) {
		// Works like fadeIn in reverse: 0.01 gives -0.01, and the next call returns exactly 0, the
		// value isTransparent tests for.
		float opacidadAux;
		if (opacity > 0.0f) {
			imagen1.draw(game.batch, opacity);
			opacidadAux = (opacity -= opa);

		} else {
			opacidadAux = 0;
			imagen1.draw(game.batch, opacidadAux);
		}
		return opacidadAux;
	}

	public boolean isDark(float opacidadAux) {
		return (opacidadAux == 1);

	}

	public boolean isTransparent(float opacidadAux) {
		return (opacidadAux == 0);

	}

	// **************************************************************

	@Override
	public void render(float delta) {

		if (game.manager.isLoaded("data/Ayuda01.txt")) {
			game.manager.unload("data/Ayuda01.txt");
		}

		if (game.manager.isLoaded("data/Ayuda02.txt")) {
			game.manager.unload("data/Ayuda02.txt");
		}

		// Input stops being read once a screen change has started.
		if (!this.cambioPantalla) {
			listener();
		}

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		game.batch.setProjectionMatrix(game.camera.combined);

		game.batch.begin();

		fondo.draw(game.batch);

		saltarSprite.draw(game.batch);

		// Only one branch runs per frame. Each image goes through a fade-in, a hold of just over 2
		// seconds counted in cont, and a fade-out, then hands over to the next flag.
		if (intro1b) {

			// For intro1, the fade-in is the overlay fading out. This stops once the switch has
			// started, because switchScreenManager fades the overlay back in.
			if (fadeIn == false && game.isTransparent() == false && !cambioPantalla) {

				intro1.draw(game.batch);
				game.fadeOut(0.02f);
			}

			else if (fadeIn == false) {

				intro1.draw(game.batch);

				cont += delta;

				// cont adds up frame deltas in seconds, so the hold ends on the first frame past 2
				// s. Resetting it gives the next image a fresh hold.
				if (cont > 2) {
					fadeIn = true;
					cont = 0;
				}
			}

			else {
				opacity = fadeOut(0.02f, intro1, opacity);
				if (isTransparent(opacity) == true) {
					intro1b = false;
					intro2b = true;
					fadeIn = false;
				}
			}

		}

		else if (intro2b) {

			// At 0.02 per frame, a fade takes about 50 frames plus one clamping frame.
			if (fadeIn == false && isDark(opacity) == false) {

				opacity = fadeIn(0.02f, intro2, opacity);
			}

			else if (fadeIn == false) {
				intro2.draw(game.batch);
				cont += delta;

				if (cont > 2) {
					fadeIn = true;
					cont = 0;
				}
			}

			else {
				opacity = fadeOut(0.02f, intro2, opacity);
				if (isTransparent(opacity) == true) {
					intro2b = false;
					intro3b = true;
					fadeIn = false;
				}
			}
		}

		else if (intro3b) {

			if (fadeIn == false && isDark(opacity) == false) {

				opacity = fadeIn(0.02f, intro3, opacity);
			}

			else if (fadeIn == false) {
				intro3.draw(game.batch);
				cont += delta;

				if (cont > 2) {
					fadeIn = true;
					cont = 0;
				}
			}

			else {

				opacity = fadeOut(0.02f, intro3, opacity);
				if (isTransparent(opacity) == true) {
					intro3b = false;
					intro4b = true;
					fadeIn = false;
				}
			}

		}

		else if (intro4b) {
			if (fadeIn == false && isDark(opacity) == false) {

				opacity = fadeIn(0.02f, intro4, opacity);
			}

			else if (fadeIn == false) {
				intro4.draw(game.batch);
				cont += delta;

				if (cont > 2) {
					fadeIn = true;
					cont = 0;
				}
			}

			else {

				// The last image never fades out. It stays until the asset manager reports every
				// queued asset loaded.
				intro4.draw(game.batch);
				if (game.manager.update()) {
					cambioPantalla = true;
				}

			}
		}

		// Runs inside begin and end on every frame but does nothing until cambioPantalla is set.
		switchScreenManager();
		// cuando el game manager acaba de cargar activar el cambio de pantalla

		game.batch.end();
	}

	private void switchScreenManager() {
		if (cambioPantalla) {
			// These loads repeat on every frame while waiting for the overlay to darken and
			// loading to finish.
			game.manager.load("data/pruebaritmoingame3.mp3", Music.class);
			game.manager.load(game.estado.bonusx3Sound, Sound.class);
			game.manager.load(game.estado.bonusx4Sound, Sound.class);
			game.manager.load(game.estado.bonusx5Sound, Sound.class);
			game.manager.load(game.estado.bonusx3sSound, Sound.class);
			game.manager.load(game.estado.bonusx4sSound, Sound.class);
			game.manager.load(game.estado.bonusx5sSound, Sound.class);
			game.fadeIn(0.02f);
			// The music volume follows the overlay: at overlay opacity 0.4 the music plays at 0.6,
			// and it reaches 0 when the overlay is dark.
			game.menuMusic.setVolume(1-game.fadeInOut_opacity);
			if (game.isDark()) {
				// Switching waits for update() to report everything loaded, including the audio
				// queued above.
				if (game.manager.update()) {
					game.menuMusic.stop();
					saltarSprite = null;
					fondo = null;
					intro1 = null;
					intro2 = null;
					intro3 = null;
					intro4 = null;
					game.setScreen(new GameScreen(game));
				}
			}
		}
	}

	private void listener() {
		TapResponse.UpdateTouch(Gdx.input.isTouched());
		KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Keys.BACK));

		// android back button set this if statement
		// now this returns true if you press android back button
		if (KeyResponse.isPressStart()) {
			// The back button only skips once loading is already complete; otherwise the press
			// does nothing this frame.
			if (game.manager.update()) {
				cambioPantalla = true;
			}
		}

		// Obtaining the Touch

		if (TapResponse.isTouched()) {

			// Screen coordinates are converted to world coordinates within the game's viewport
			// rectangle so they can be compared with saltarArea.
			game.camera.unproject(touchPoint.set(Gdx.input.getX(),

			Gdx.input.getY(), 0),
					game.viewport.x, game.viewport.y, game.viewport.width, game.viewport.height);

			// Checks to see what area it touches
			if (TapResponse.isTouchStart()) {
				// A skip tap starts the switch even if loading is unfinished; switchScreenManager
				// then waits for loading to end.
				if (saltarArea.contains(touchPoint.x, touchPoint.y)) {
					this.cambioPantalla = true;
					if (game.estado.sound) {
						clickSound.play();
					}
					
				}
				else{
					// A tap outside the skip button cuts the 2 second hold short, and the next
					// image's hold starts from 0. On the last image, the screen still waits for
					// loading.
					fadeIn = true;
					cont = 0;
				}
			}

			TapResponse.isTouchDrag();

			TapResponse.isTouchEnd();

		}

	}

	@Override
	public void resize(int width, int height) {
		// The GL viewport comes from game.viewport, the same rectangle used to unproject touches.
		Gdx.gl.glViewport((int) game.viewport.x, (int) game.viewport.y, (int) game.viewport.width,
				(int) game.viewport.height);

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
