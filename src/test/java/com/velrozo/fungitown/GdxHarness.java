package com.velrozo.fungitown;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.io.File;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Region;

/**
 * The device's part for tests that run the game core on the test thread: GL, an 800x480 screen,
 * touch and BACK, and files (assets from src/main/assets, local files under target/gdx-local).
 */
public class GdxHarness {

	public static final File ASSETS = new File("src/main/assets").getAbsoluteFile();

	private static HeadlessApplication app;
	private static GL20 gl;

	public static final Touch input = new Touch();

	/** Starts a headless application, then installs the stand-ins (see devices). */
	public static void install(String testName) {
		if (app == null) {
			HeadlessApplicationConfiguration cfg = new HeadlessApplicationConfiguration();
			cfg.updatesPerSecond = -1;
			app = new HeadlessApplication(new ApplicationAdapter() {}, cfg);
		}
		devices(testName);
	}

	/**
	 * Installs GL, graphics, input, audio and files, leaving Gdx.app as it is (inside a Robolectric
	 * test it stays the Activity); local files go to a fresh folder named after the test.
	 */
	public static void devices(String testName) {
		if (gl == null) {
			gl = mock(GL20.class, withSettings().stubOnly().defaultAnswer(invocation -> {
				String name = invocation.getMethod().getName();
				Object[] args = invocation.getArguments();
				if (name.equals("glCreateShader") || name.equals("glCreateProgram") || name.startsWith("glGen")) return 1;
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					int pname = (Integer) args[1];
					((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
					return null;
				}
				if (name.equals("glGetIntegerv")) {
					((IntBuffer) args[1]).put(0, (Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0);
					return null;
				}
				if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
				Class<?> type = invocation.getMethod().getReturnType();
				if (type == String.class) return "";
				if (type == int.class) return 0;
				if (type == boolean.class) return false;
				if (type == float.class) return 0f;
				return null;
			}));
		}
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		MockGraphics graphics = new MockGraphics() {
			@Override public int getWidth() { return 800; }
			@Override public int getHeight() { return 480; }
			@Override public int getBackBufferWidth() { return 800; }
			@Override public int getBackBufferHeight() { return 480; }
			@Override public float getDeltaTime() { return 1 / 60f; }
		};
		graphics.setGL20(gl);
		Gdx.graphics = graphics;
		input.reset();
		Gdx.input = input;
		File local = new File("target/gdx-local/" + testName).getAbsoluteFile();
		deleteTree(local);
		local.mkdirs();
		Gdx.files = new LocalFiles(local);
		Gdx.audio = new MockAudio();
	}

	private static void deleteTree(File f) {
		File[] children = f.listFiles();
		if (children != null) for (File c : children) deleteTree(c);
		f.delete();
	}

	/** Internal files from the assets folder, local files from the test's own folder. */
	static class LocalFiles implements Files {
		final Files base = new HeadlessFiles();
		final File local;

		LocalFiles(File local) { this.local = local; }

		public FileHandle getFileHandle(String path, FileType type) {
			if (type == FileType.Internal) return internal(path);
			if (type == FileType.Local) return local(path);
			return base.getFileHandle(path, type);
		}
		public FileHandle classpath(String path) { return base.classpath(path); }
		public FileHandle internal(String path) {
			return new File(path).isAbsolute() ? base.absolute(path) : base.absolute(new File(ASSETS, path).getPath());
		}
		public FileHandle external(String path) { return base.external(path); }
		public FileHandle absolute(String path) { return base.absolute(path); }
		public FileHandle local(String path) { return base.absolute(new File(local, path).getPath()); }
		public String getExternalStoragePath() { return base.getExternalStoragePath(); }
		public boolean isExternalStorageAvailable() { return false; }
		public String getLocalStoragePath() { return local.getPath() + "/"; }
		public boolean isLocalStorageAvailable() { return true; }
	}

	/** Touch and BACK as the test sets them; coordinates are the screen's (y down). */
	public static class Touch extends MockInput {
		public boolean touched, back;
		public int x, y;

		void reset() { touched = false; back = false; x = 0; y = 0; }

		@Override public boolean isTouched() { return touched; }
		@Override public boolean justTouched() { return touched; }
		@Override public int getX() { return x; }
		@Override public int getY() { return y; }
		@Override public boolean isKeyPressed(int key) { return key == Keys.BACK && back; }
	}

	/** Renders n frames. */
	public static void frames(Game game, int n) {
		for (int i = 0; i < n; i++) game.render();
	}

	/**
	 * Renders until the condition holds, at most max frames; answers whether it held. Frames while
	 * the asset manager is still loading don't count: they wait a millisecond each for its thread
	 * (for at most a minute), so that loading speed doesn't change the outcome.
	 */
	public static boolean until(Game game, int max, BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 60000;
		for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
			game.render();
			AssetManager manager = game instanceof FungitownGame ? ((FungitownGame) game).manager : null;
			if (manager != null && !manager.isFinished() && System.currentTimeMillis() < deadline) {
				i--;
				try { Thread.sleep(1); } catch (InterruptedException e) { throw new IllegalStateException(e); }
			}
		}
		return condition.getAsBoolean();
	}

	/** A tap at world (x, y): touched for one frame, released the next (buttons fire on release). */
	public static void tap(Game game, float x, float y) {
		input.x = (int) x;
		input.y = (int) (480 - y);
		input.touched = true;
		game.render();
		input.touched = false;
		game.render();
	}

	/** BACK pressed for one frame, released the next. */
	public static void back(Game game) {
		input.back = true;
		game.render();
		input.back = false;
		game.render();
	}

	/** Width and height of a region of an atlas under data/, as the placeholder art gives them. */
	public static float[] size(String atlas, String name) {
		TextureAtlasData data = new TextureAtlasData(Gdx.files.internal("data/" + atlas), Gdx.files.internal("data"), false);
		for (Region r : data.getRegions()) if (r.name.equals(name)) return new float[] {r.width, r.height};
		throw new IllegalArgumentException(name);
	}
}
