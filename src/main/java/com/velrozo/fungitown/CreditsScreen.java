/*
 * Shows the credits screen, with every sprite placed from coordinates in game.estado. A strip of
 * sky tiles, two Nube objects and an Ovni are drawn behind a layer of backdrop, title, names and
 * link buttons. Each render computes a bounded delta and polls input unless a screen change is
 * pending. It then draws the two sprite lists and any pressed-button overlay, advances the fade,
 * and moves the Nube objects and the Ovni. Once BACK or a released tap on the menu button sets
 * cambioPantalla, input is no longer read and the fade runs until game.isDark() allows the switch
 * to a new MenuScreen.
 */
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
import com.velrozo.fungitown.objetos.Nube;
import com.velrozo.fungitown.objetos.Ovni;

import java.util.ArrayList;
import java.util.List;

/**
 * Credits screen opened from the menu. The menu button and BACK fade back to MenuScreen; the
 * social buttons and the names open their links through game.actionResolver.
 */
public class CreditsScreen implements Screen {
	/**
	 * The constructor compares game.language with this value: equal picks the "tit-creditos"
	 * region, and any other value picks "tit-credits".
	 */
	private static final int SPANISH = 1;
	/**
	 * Passed as the last constructor argument of both Nube objects, so they share one value.
	 */
	private static final float NUBE_SPEED = 1;

	private FungitownGame game;
	/**
	 * Set to true by BACK or by a released tap on the menu button. From then on listener is
	 * skipped and switchScreenManager fades toward dark. Nothing in this class sets it back to
	 * false after the constructor.
	 */
	private boolean cambioPantalla = false;
	/**
	 * Cleared at the start of each listener pass and set again only while the touch is inside
	 * buttonMenu, so the pressed image follows the finger. Once cambioPantalla stops the listener,
	 * the last value stays drawn during the fade.
	 */
	private Sprite botonPulsado = null;
	/**
	 * Reused on every touch and overwritten by unproject with the tap's position in camera
	 * coordinates.
	 */
	private Vector3 touchPoint;
	/**
	 * Holds juego2048 for the sky, Nube and Ovni sprites, then menu2048 for everything else.
	 */
	private TextureAtlas auxAtlas;

	/**
	 * Each list draws in insertion order, and cielo is drawn before fondo, so later entries cover
	 * earlier ones.
	 */
	public List<Sprite> cielo, fondo;
	private Sprite cieloSprite, fondo1Sprite, fondo2Sprite, creditsTag, nombres, gato, shuriken, facebook, twitter;
	private Sprite buttonMenuSprite;
	private Rectangle buttonMenu;

	public Nube nube1, nube2;
	public Ovni ovni;

	private Sound clickSound;

	public CreditsScreen(FungitownGame game) {
		this.game = game;
		touchPoint = new Vector3();
		cielo = new ArrayList<Sprite>();
		fondo = new ArrayList<Sprite>();

		auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);
		cieloSprite = auxAtlas.createSprite("cielo");
		cieloSprite.setPosition(game.estado.posCieloCreditsX, game.estado.posCieloCreditsY);
		cielo.add(cieloSprite);
		// Adds nineteen more tiles, each 40 units right of the previous one. With posCieloCreditsX
		// = 0 the twenty tiles start at 0, 40, …, 760.
		for (int i = 0; i < 19; i++) {
			cieloSprite = auxAtlas.createSprite("cielo");
			cieloSprite.setPosition(cielo.get(cielo.size() - 1).getX() + 40, game.estado.posCieloCreditsY);
			cielo.add(cieloSprite);
		}

		// Bounded between 0 and VIRTUAL_WIDTH. Its sprite joins cielo after the tiles, so it is
		// drawn over them.
		nube1 = new Nube(auxAtlas.createSprite("nube", 1), "", 1, NUBE_SPEED);
		nube1.setPositionX(game.estado.posNubeCredits1X);
		nube1.setPositionY(game.estado.posNubeCredits1Y);
		nube1.setLimiteXini(0);
		nube1.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(nube1.sprite);

		nube2 = new Nube(auxAtlas.createSprite("nube", 2), "", 1, NUBE_SPEED);
		nube2.setPositionX(game.estado.posNubeCredits2X);
		nube2.setPositionY(game.estado.posNubeCredits2Y);
		nube2.setLimiteXini(0);
		nube2.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(nube2.sprite);

		ovni = new Ovni(auxAtlas.createSprite("ovni"), "");
		ovni.setPositionX(game.estado.posOvniCreditsX);
		ovni.setPositionY(game.estado.posOvniCreditsY);
		ovni.setLimiteXini(0);
		ovni.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(ovni.sprite);

		// From here on every region comes from the menu atlas.
		auxAtlas = game.manager.get("data/menu2048", TextureAtlas.class);
		fondo1Sprite = auxAtlas.createSprite("menu", 2);
		fondo1Sprite.setPosition(game.estado.posFondoCredits1X, game.estado.posFondoCredits1Y);
		fondo.add(fondo1Sprite);
		fondo2Sprite = auxAtlas.createSprite("menu", 1);
		fondo2Sprite.setPosition(game.estado.posFondoCredits2X, game.estado.posFondoCredits2Y);
		fondo.add(fondo2Sprite);

		if (game.language == SPANISH)
			creditsTag = auxAtlas.createSprite("tit-creditos");
		else
			creditsTag = auxAtlas.createSprite("tit-credits");
		creditsTag.setPosition(game.estado.posCreditsTagX, game.estado.posCreditsTagY);
		fondo.add(creditsTag);

		nombres = auxAtlas.createSprite("nombres");
		nombres.setPosition(game.estado.posNombresX, game.estado.posNombresY);
		fondo.add(nombres);

		gato = auxAtlas.createSprite("gato");
		gato.setPosition(game.estado.posGatoX, game.estado.posGatoY);
		fondo.add(gato);

		shuriken = auxAtlas.createSprite("shuriken");
		shuriken.setPosition(game.estado.posShurikenX, game.estado.posShurikenY);
		fondo.add(shuriken);

		facebook = auxAtlas.createSprite("fbook");
		facebook.setPosition(game.estado.posBFacebookX, game.estado.posBFacebookY);
		fondo.add(facebook);

		twitter = auxAtlas.createSprite("twt");
		twitter.setPosition(game.estado.posBTwitterX, game.estado.posBTwitterY);
		fondo.add(twitter);

		// The pressed menu button is drawn only through botonPulsado; its hit area is Estado's.
		buttonMenuSprite = auxAtlas.createSprite("botonmenuCLICK");
		buttonMenuSprite.setPosition(game.estado.posBMenuCreditsX, game.estado.posBMenuCreditsY);
		// The hit area takes its width and height from Estado rather than from the sprite. The
		// link buttons and the names use their sprites' bounding rectangles instead.
		buttonMenu = new Rectangle(game.estado.posBMenuCreditsX, game.estado.posBMenuCreditsY, game.estado.wBMenuCredits, game.estado.hBMenuCredits);

		clickSound = game.manager.get("data/click.mp3", Sound.class);

		// TapResponse is reached only through static calls, so it is initialised here before this
		// screen's first listener pass.
		TapResponse.Initialice();

		// The screen starts at opacity 1. While no change is pending, switchScreenManager calls
		// fadeOut every frame, and after a change it calls fadeIn until isDark.
		game.setOpacity(1f);
		cambioPantalla = false;
	}

	@Override
	public void render(float delta) {
		// Stores the result in game.estado.delta_acotado, and update below reads that field
		// instead of the raw delta.
		game.estado.calcularDeltaAcotado(delta);
		// Input is read before drawing, so a button pressed in this frame already shows its
		// pressed image in this frame.
		if (!cambioPantalla)
			listener();

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		game.batch.setProjectionMatrix(game.camera.combined);

		game.batch.begin();
		draw();
		// Even when this call sets a new screen, batch.end and update still run on this screen for
		// the rest of the frame.
		switchScreenManager();
		game.batch.end();

		// Movement comes after drawing, so each frame shows the positions computed in the previous
		// frame.
		update(game.estado.delta_acotado);
	}

	private void update(float delta) {
		nube1.mover(delta);
		nube2.mover(delta);
		ovni.mover(delta);
	}

	private void draw() {
		for (Sprite s : cielo)
			s.draw(game.batch);
		for (Sprite s : fondo)
			s.draw(game.batch);
		if (botonPulsado != null)
			botonPulsado.draw(game.batch);
	}

	/**
	 * Each frame takes exactly one of two branches. With a change pending, the fade goes toward
	 * dark and a new MenuScreen is set as soon as it is dark. Otherwise the fade goes the other
	 * way.
	 */
	private void switchScreenManager() {
		if (cambioPantalla) {
			game.fadeIn(0.1f);
			if (game.isDark())
				game.setScreen(new MenuScreen(game));
		} else {
			game.fadeOut(0.1f);
		}
	}

	private void listener() {
		TapResponse.UpdateTouch(Gdx.input.isTouched());
		KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Keys.BACK));

		// BACK ends the screen the same way as the menu button, without the click sound.
		if (KeyResponse.isPressStart()) {
			cambioPantalla = true;
		}

		botonPulsado = null;

		if (TapResponse.isTouched()) {
			// Turns the window position into camera coordinates using the viewport's offset and
			// size, so the hit tests below compare like with like.
			game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0), game.viewport.x, game.viewport.y, game.viewport.width, game.viewport.height);

			TapResponse.isTouchStart();

			// While the finger is held over the menu button it only shows the pressed image;
			// nothing is triggered until release.
			if (TapResponse.isTouchDrag()) {
				if (buttonMenu.contains(touchPoint.x, touchPoint.y))
					botonPulsado = buttonMenuSprite;
			}

			// On release the checks run in a fixed order (menu button, facebook, twitter, nombres)
			// and the first hit wins, so overlapping areas go to the earlier one.
			if (TapResponse.isTouchEnd()) {
				boolean pulsado = true;
				if (buttonMenu.contains(touchPoint.x, touchPoint.y)) {
					botonPulsado = buttonMenuSprite;
					cambioPantalla = true;
				} else if (facebook.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
					// With no actionResolver the tap still counts as a press, so the click sound
					// plays even though no link opens.
					if (game.actionResolver != null)
						game.actionResolver.goToFacebook();
				} else if (twitter.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
					if (game.actionResolver != null)
						game.actionResolver.goToTwitter();
				} else if (nombres.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
					if (game.actionResolver != null)
						game.actionResolver.goToVelrozo();
				} else {
					pulsado = false;
				}

				// Plays only for a release on one of the four areas, and only when sound is on.
				if (game.estado.sound && pulsado)
					clickSound.play();
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		// The new width and height are ignored; the GL viewport is reset to game.viewport as it
		// stands.
		Gdx.gl.glViewport((int)game.viewport.x, (int)game.viewport.y, (int)game.viewport.width, (int)game.viewport.height);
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

	/**
	 * Empty: the atlases and the sound come from game.manager and are not created by this screen.
	 */
	@Override
	public void dispose() {
	}

}
