/*
 * Checks ScoreManager's five-entry tables per difficulty. Building one creates the local "scores"
 * file with zeroed tables. addScore returns 0 for a new record, 1 for a place in the ranking and 2
 * for a score left out, keeping each table best first and saved to disk.
 */
package com.velrozo.fungitown.auxiliar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.velrozo.fungitown.GdxHarness;

public class ScoreManagerTest {

	ScoreManager scores;

	@Before
	public void setUp() {
		// The harness goes in before the manager is built, since the first test expects
		// construction itself to write the local "scores" file.
		GdxHarness.install("ScoreManagerTest");
		scores = new ScoreManager();
	}

	@Test
	public void firstRunCopiesTheBaseTableToTheLocalFile() {
		assertTrue(Gdx.files.local("scores").exists());
		assertArrayEquals(new float[5], scores.getScores(ScoreManager.NORMAL), 0);
	}

	@Test
	public void addScoreGivesRecordInRankingOrOutAndShiftsTheRest() {
		assertEquals(0, scores.addScore(50, ScoreManager.EASY));
		assertEquals(1, scores.addScore(30, ScoreManager.EASY));
		assertEquals(0, scores.addScore(60, ScoreManager.EASY));
		assertEquals(1, scores.addScore(40, ScoreManager.EASY));
		assertEquals(1, scores.addScore(10, ScoreManager.EASY));
		assertArrayEquals(new float[] {60, 50, 40, 30, 10}, scores.getScores(ScoreManager.EASY), 0);
		// A tie with the record only ranks; a tie with the last one stays out.
		assertEquals(1, scores.addScore(60, ScoreManager.EASY));
		// The tie at 60 pushed 10 off the bottom, leaving 30 last, so another 30 ties it and stays
		// out.
		assertEquals(2, scores.addScore(30, ScoreManager.EASY));
		assertEquals(2, scores.addScore(5, ScoreManager.EASY));
		assertArrayEquals(new float[] {60, 60, 50, 40, 30}, scores.getScores(ScoreManager.EASY), 0);
		// Other difficulties are untouched, and the table survives a restart.
		assertArrayEquals(new float[5], scores.getScores(ScoreManager.HARD), 0);
		// A fresh ScoreManager rereads the saved file, so this checks persistence.
		assertArrayEquals(new float[] {60, 60, 50, 40, 30}, new ScoreManager().getScores(ScoreManager.EASY), 0);
	}
}
