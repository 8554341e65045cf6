// Stand-in for the phone's screen and touch: an 800x480 LWJGL3 window (the "M" layout) that runs
// the game core with no platform services, as the game allows. Its local files (scores,
// dataprofile) land in the working directory; the project root's .gitignore keeps them out.
// Audio is off: the sounds are silent placeholders, and desktop OpenAL rejects the slightly
// negative music volumes that the fades set for one frame (a phone's player accepts them).
package com.velrozo.fungitown;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Fungitown");
		config.setWindowedMode(800, 480);
		config.setResizable(false);
		config.disableAudio(true);
		new Lwjgl3Application(new FungitownGame(null, null, null, null, null), config);
	}
}
