/*
 * Keeps a local snapshot of which Scoreloop achievements the player already holds, along with
 * per-game counters of destroyed mushrooms and multiplier pickups, and turns those counters into
 * Scoreloop progress. initializeAchievements copies each achievement's isAchieved state into a
 * boolean flag and zeroes every counter. The game then fills the counters through the setters.
 * submitAchievements adds each counter to the stored value of every tier whose flag is false, caps
 * that value at the tier's threshold, submits, and returns how many tiers reached their threshold.
 * The menu tiers go through submitMushroomMenu, and loadAchievements posts the Scoreloop load
 * through a Handler.
 */
package com.velrozo.fungitown;

import android.os.Handler;

import com.velrozo.fungitown.scoreloop.Achievements;
import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class AchievementsAndroid implements Achievements{
	//Achievements condition constants
	private static final int HUNTER_COND = 3000;
	private static final int CRUSHER_COND = 7000;
	private static final int KILLER_COND = 15000;
	/**
	 * Thresholds for disloyal, deserter and traitor, all compared against setasBuenasDestruidas,
	 * so one game's count advances all three tiers at once.
	 */
	private static final int DISLOYAL_COND = 100;
	private static final int DESERTER_COND = 200;
	private static final int TRAITOR_COND = 500;
	/**
	 * Thresholds for chick, chicken and rooster, compared against setasDurmientesDestruidas.
	 */
	private static final int CHICK_COND = 20;
	private static final int CHICKEN_COND = 50;
	private static final int ROOSTER_COND = 100;
	/**
	 * Thresholds for the tiers whose flags are chieftainHunter, chieftainCrusher and
	 * chieftainKiller and whose IDs are bonushunter, bonuscrusher and bonuskiller; they are
	 * compared against setasBonusDestruidas.
	 */
	private static final int BONUS_HUNTER_COND = 20;
	private static final int BONUS_CRUSHER_COND = 50;
	private static final int BONUS_KILLER_COND = 100;
	/**
	 * Tiers compared against cont_tx3, cont_tx4 and cont_tx5; the thresholds fall as the
	 * multiplier rises, so Beginner needs 200 at x3, 100 at x4 and 20 at x5.
	 */
	private static final int x3_BONUS_BEGINNER_COND = 200;
	private static final int x3_BONUS_COLLECTOR_COND = 500;
	private static final int x3_BONUS_FANATIC_COND = 1000;
	private static final int x4_BONUS_BEGINNER_COND = 100;
	private static final int x4_BONUS_COLLECTOR_COND = 250;
	private static final int x4_BONUS_FANATIC_COND = 500;
	private static final int x5_BONUS_BEGINNER_COND = 20;
	private static final int x5_BONUS_COLLECTOR_COND = 50;
	private static final int x5_BONUS_FANATIC_COND = 100;
	/**
	 * Special tiers compared against cont_tx3m, cont_tx4m and cont_tx5m, again with lower
	 * thresholds for higher multipliers.
	 */
	private static final int x3_SPECIAL_BONUS_BEGINNER_COND = 50;
	private static final int x3_SPECIAL_BONUS_COLLECTOR_COND = 150;
	private static final int x3_SPECIAL_BONUS_FANATIC_COND = 300;
	private static final int x4_SPECIAL_BONUS_BEGINNER_COND = 40;
	private static final int x4_SPECIAL_BONUS_COLLECTOR_COND = 100;
	private static final int x4_SPECIAL_BONUS_FANATIC_COND = 200;
	private static final int x5_SPECIAL_BONUS_BEGINNER_COND = 20;
	private static final int x5_SPECIAL_BONUS_COLLECTOR_COND = 50;
	private static final int x5_SPECIAL_BONUS_FANATIC_COND = 100;
	/**
	 * Menu tiers, checked only in submitMushroomMenu against setasMenuDestruidas and never counted
	 * in the value submitAchievements returns.
	 */
	private static final int PUNCHER_COND = 500;
	private static final int BOTHERSOME_COND = 1000;
	private static final int STALKER_COND = 2500;
	//Score achievements
	Achievement achievement;
	
	//Achievements attributes
	private boolean hunter;
	/**
	 * The flags read in initializeAchievements are snapshots of isAchieved; a true flag makes the
	 * submit methods skip that achievement entirely, and the submit methods never assign these
	 * flags.
	 */
	private boolean crusher;
	private boolean killer;
	private boolean boyScout;
	private boolean survivor;
	private boolean ultimateSurvivor;
	private boolean disloyal;
	private boolean deserter;
	private boolean traitor;
	private boolean chick;
	private boolean chicken;
	private boolean rooster;
	/**
	 * These three flags are filled from bonusHunter_ID, bonusCrusher_ID and bonusKiller_ID, not
	 * from IDs carrying the chieftain name.
	 */
	private boolean chieftainHunter;
	private boolean chieftainCrusher;
	private boolean chieftainKiller;
	private boolean x3BonusBeginner;
	private boolean x3BonusCollector;
	private boolean x3BonusFanatic;
	private boolean x4BonusBeginner;
	private boolean x4BonusCollector;
	private boolean x4BonusFanatic;
	private boolean x5BonusBeginner;
	private boolean x5BonusCollector;
	private boolean x5BonusFanatic;
	private boolean x3SpecialBonusBeginner;
	private boolean x3SpecialBonusCollector;
	private boolean x3SpecialBonusFanatic;
	private boolean x4SpecialBonusBeginner;
	private boolean x4SpecialBonusCollector;
	private boolean x4SpecialBonusFanatic;
	private boolean x5SpecialBonusBeginner;
	private boolean x5SpecialBonusCollector;
	private boolean x5SpecialBonusFanatic;
	private boolean puncher;
	private boolean bothersome;
	private boolean stalker;
	
	//Achievement identifiers
	private String hunter_ID = "hunter";
	/**
	 * Each string is passed as is to getAchievement, and initializeAchievements and the submit
	 * methods use the same field for the same flag, so an ID only has to change here.
	 */
	private String crusher_ID = "crusher";
	private String killer_ID = "killer";
	private String boyScout_ID = "boyscout";
	private String survivor_ID = "survivor";
	private String ultimateSurvivor_ID = "ultimatesurvivor";
	private String disloyal_ID = "disloyal";
	private String deserter_ID = "deserter";
	private String traitor_ID = "traitor";
	private String chick_ID = "chick";
	private String chicken_ID = "chicken";
	private String rooster_ID = "rooster";
	private String bonusHunter_ID = "bonushunter";
	private String bonusCrusher_ID = "bonuscrusher";
	private String bonusKiller_ID = "bonuskiller";
	private String x3BonusBeginner_ID = "x3bonusbeginner";
	private String x3BonusCollector_ID = "x3bonuscollector";
	private String x3BonusFanatic_ID = "x3bonusfanatic";
	private String x4BonusBeginner_ID = "x4bonusbeginner";
	private String x4BonusCollector_ID = "x4bonuscollector";
	private String x4BonusFanatic_ID = "x4bonusfanatic";
	private String x5BonusBeginner_ID = "x5bonusbeginner";
	private String x5BonusCollector_ID = "x5bonuscollector";
	private String x5BonusFanatic_ID = "x5bonusfanatic";
	private String x3SpecialBonusBeginner_ID = "x3specialbonusbeginner";
	private String x3SpecialBonusCollector_ID = "x3specialbonuscollector";
	private String x3SpecialBonusFanatic_ID = "x3specialbonusfanatic";
	private String x4SpecialBonusBeginner_ID = "x4specialbonusbeginner";
	private String x4SpecialBonusCollector_ID = "x4specialbonuscollector";
	private String x4SpecialBonusFanatic_ID = "x4specialbonusfanatic";
	private String x5SpecialBonusBeginner_ID = "x5specialbonusbeginner";
	private String x5SpecialBonusCollector_ID = "x5specialbonuscollector";
	private String x5SpecialBonusFanatic_ID = "x5specialbonusfanatic";
	private String puncher_ID = "puncher";
	private String bothersome_ID = "bothersome";
	private String stalker_ID = "stalker";
	
	//Achievements initialized
	public boolean logrosInicializados;
	//Mushroom counters
	public int setasBuenasDestruidas;
	/**
	 * Public counters that the setters overwrite rather than increment, so the caller supplies a
	 * whole-game total; initializeAchievements zeroes them, and each submitAchievements call adds
	 * them once more to the stored progress.
	 */
	public int setasMalasDestruidas;
	public int setasDurmientesDestruidas;
	public int setasMenuDestruidas;
	public int setasBonusDestruidas;
	/**
	 * Both setDuracionPartida overloads, long and float, write this one float field.
	 */
	public float duracion_partida;
	
	/**
	 * cont_tx3, cont_tx4 and cont_tx5 feed the Bonus tiers; the m-suffixed counters feed the
	 * Special Bonus tiers with their own thresholds.
	 */
	public int cont_tx3;
	public int cont_tx4;
	public int cont_tx5;
	public int cont_tx3m;
	public int cont_tx4m;
	public int cont_tx5m;
	
	/**
	 * new Handler() binds to the Looper of the thread that constructs this object, so
	 * loadAchievements posts to that thread; the object therefore has to be created on the UI
	 * thread, and creating it on a thread without a Looper throws.
	 */
	Handler uiThread = new Handler();
	
	/**
	 * Becomes true once initializeAchievements has run; nothing in this class sets it back to
	 * false.
	 */
	@Override
	public boolean areAchievementsInitialized() {
		return logrosInicializados;
	}
	
	/**
	 * setasMalasDestruidas is the single count behind the hunter, crusher and killer checks.
	 */
	@Override
	public int getSetasMalasDestruidas() {
		return setasMalasDestruidas;
	}

	@Override
	public void setSetasMalasDestruidas(int setasMalasDestruidas) {
		this.setasMalasDestruidas = setasMalasDestruidas;
	}

	/**
	 * Returns the float field as stored; a value given through the long overload was already
	 * converted to float on assignment.
	 */
	@Override
	public float getDuracionPartida() {
		return duracion_partida;		
	}
	
	public void setDuracionPartida(long duracion_partida){
		this.duracion_partida = duracion_partida;
	}

	/**
	 * setasBuenasDestruidas is the count behind disloyal, deserter and traitor.
	 */
	@Override
	public int getSetasBuenasDestruidas() {
		return setasBuenasDestruidas;
	}

	@Override
	public void setSetasBuenasDestruidas(int setasBuenasDestruidas) {
		this.setasBuenasDestruidas = setasBuenasDestruidas;
	}

	/**
	 * Reads setasDurmientesDestruidas, the counter submitAchievements compares against the chick,
	 * chicken and rooster thresholds, not setasBonusDestruidas.
	 */
	@Override
	public int getSetasBonusDestruidas() {
		return setasDurmientesDestruidas;
	}

	/**
	 * Writes setasDurmientesDestruidas, so a value set here advances chick, chicken and rooster.
	 */
	@Override
	public void setSetasBonusDestruidas(int setasBonusDestruidas) {
		this.setasDurmientesDestruidas = setasBonusDestruidas;
	}
	
	/**
	 * Reads setasBonusDestruidas, the counter behind the three chieftain tiers.
	 */
	@Override
	public int getSetasBonusMalaDestruidas() {
		return setasBonusDestruidas;
	}

	/**
	 * Writes setasBonusDestruidas, so a value set here advances chieftainHunter, chieftainCrusher
	 * and chieftainKiller.
	 */
	@Override
	public void setSetasBonusMalaDestruidas(int setasBonusMalaDestruidas) {
		this.setasBonusDestruidas = setasBonusMalaDestruidas;
	}

	/**
	 * This value is passed back to submitMushroomMenu at the end of submitAchievements.
	 */
	@Override
	public int getSetasMenuDestruidas() {
		return setasMenuDestruidas;
	}

	@Override
	public void setSetasMenuDestruidas(int setasMenuDestruidas) {
		this.setasMenuDestruidas = setasMenuDestruidas;
	}
	
	/**
	 * The cont_tx getters and setters below store plain ints with no bounds check; each setter
	 * replaces the whole count, and a negative value would lower stored progress in the else
	 * branches.
	 */
	@Override
	public int getContTx3() {
		return cont_tx3;
	}

	@Override
	public void setContTx3(int cont_t3) {
		this.cont_tx3 = cont_t3;
	}
	
	@Override
	public int getContTx4() {
		return cont_tx4;
	}

	@Override
	public void setContTx4(int cont_t4) {
		this.cont_tx4 = cont_t4;
	}

	@Override
	public int getContTx5() {
		return cont_tx5;
	}

	@Override
	public void setContTx5(int cont_t5) {
		this.cont_tx5 = cont_t5;
	}
	
	@Override
	public int getContTx3m() {
		return cont_tx3m;
	}

	@Override
	public void setContTx3m(int cont_t3m) {
		this.cont_tx3m = cont_t3m;
	}
	
	@Override
	public int getContTx4m() {
		return cont_tx4m;
	}

	@Override
	public void setContTx4m(int cont_t4m) {
		this.cont_tx4m = cont_t4m;
	}

	@Override
	public int getContTx5m() {
		return cont_tx5m;
	}

	@Override
	public void setContTx5m(int cont_t5m) {
		this.cont_tx5m = cont_t5m;
	}

	//Initialize achievements attributes from Scoreloop and reset the counters
	@Override
	public void initializeAchievements(){
		//Community achievements
		achievement = ScoreloopManagerSingleton.get().getAchievement(hunter_ID);
		hunter = achievement.isAchieved();
		// Each pair fetches the achievement into the shared achievement field and copies
		// isAchieved into the matching flag; the next pair overwrites the field, so only the last
		// fetched object stays in it.
		achievement = ScoreloopManagerSingleton.get().getAchievement(crusher_ID);
		crusher = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(killer_ID);
		killer = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(disloyal_ID);
		disloyal = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(deserter_ID);
		deserter = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(traitor_ID);
		traitor = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(chick_ID);
		chick = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(chicken_ID);
		chicken = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(rooster_ID);
		rooster = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(bonusHunter_ID);
		// The chieftain flags come from the bonus* IDs, the same IDs submitAchievements uses for
		// those tiers.
		chieftainHunter = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(bonusCrusher_ID);
		chieftainCrusher = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(bonusKiller_ID);
		chieftainKiller = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x3BonusBeginner_ID);
		x3BonusBeginner = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x3BonusCollector_ID);
		x3BonusCollector = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x3BonusFanatic_ID);
		x3BonusFanatic = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x4BonusBeginner_ID);
		x4BonusBeginner = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x4BonusCollector_ID);
		x4BonusCollector = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x4BonusFanatic_ID);
		x4BonusFanatic = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x5BonusBeginner_ID);
		x5BonusBeginner = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x5BonusCollector_ID);
		x5BonusCollector = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x5BonusFanatic_ID);
		x5BonusFanatic = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x3SpecialBonusBeginner_ID);
		x3SpecialBonusBeginner = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x3SpecialBonusCollector_ID);
		x3SpecialBonusCollector = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x3SpecialBonusFanatic_ID);
		x3SpecialBonusFanatic = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x4SpecialBonusBeginner_ID);
		x4SpecialBonusBeginner = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x4SpecialBonusCollector_ID);
		x4SpecialBonusCollector = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x4SpecialBonusFanatic_ID);
		x4SpecialBonusFanatic = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x5SpecialBonusBeginner_ID);
		x5SpecialBonusBeginner = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x5SpecialBonusCollector_ID);
		x5SpecialBonusCollector = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(x5SpecialBonusFanatic_ID);
		x5SpecialBonusFanatic = achievement.isAchieved();
		//Menu achievements
		achievement = ScoreloopManagerSingleton.get().getAchievement(puncher_ID);
		puncher = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(bothersome_ID);
		bothersome = achievement.isAchieved();
		achievement = ScoreloopManagerSingleton.get().getAchievement(stalker_ID);
		stalker = achievement.isAchieved();
		//Set true
		logrosInicializados = true;
		//Mushroom counters initialized
		setasMalasDestruidas = 0;
		// Counters are zeroed after the flags are read, so calling initializeAchievements between
		// the end of a game and submitAchievements would discard that game's counts.
		setasBuenasDestruidas = 0;
		setasDurmientesDestruidas = 0;
		setasBonusDestruidas = 0;
		setasMenuDestruidas = 0;
		duracion_partida = 0;
		
		// The six cont_tx counters are reset here too; the next submit adds only what the game
		// sets after this point.
		cont_tx3 = 0;
		cont_tx4 = 0;
		cont_tx5 = 0;
		cont_tx3m = 0;
		cont_tx4m = 0;
		cont_tx5m = 0;
	}
	
	//Submit achievements and return number of fulfilled achievements
	@Override
	public int submitAchievements(){
		// Counts only the tiers that reach their threshold in this call; with 30 guarded blocks
		// the result is at most 30, and the menu tiers never add to it.
		int res = 0;
		//HUNTER
		if(!hunter){ //If achievement not achieved yet
			//Set achievements progress with local achievement info which is already contained in the Session and Scoreloop->initializeAchievements
			achievement = ScoreloopManagerSingleton.get().getAchievement(hunter_ID);
			// Example: a stored value of 2800 plus setasMalasDestruidas of 350 gives 3150, which
			// is at least 3000, so the value is set to exactly 3000 and res rises; with 150
			// instead, 2950 is stored and res stays the same.
			if(achievement.getValue() + setasMalasDestruidas >= HUNTER_COND){
				achievement.setValue(HUNTER_COND);
				res++;
			}
			else{ //Add the progress of the last game to the stored value
				achievement.setValue(achievement.getValue()+setasMalasDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//CRUSHER
		if(!crusher){
			// The same setasMalasDestruidas count is added to each of the three tiers, and each
			// tier keeps its own stored value, so 350 destroyed adds 350 to hunter, crusher and
			// killer alike.
			achievement = ScoreloopManagerSingleton.get().getAchievement(crusher_ID);
			if(achievement.getValue() + setasMalasDestruidas >= CRUSHER_COND){
				achievement.setValue(CRUSHER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasMalasDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//KILLER
		if(!killer){
			// Counters are not cleared here, so a second call without initializeAchievements adds
			// the same counts again: 14000 stored plus 600 gives 14600, and a repeat adds 600 more
			// to reach 15200, which is capped at 15000.
			achievement = ScoreloopManagerSingleton.get().getAchievement(killer_ID);
			if(achievement.getValue() + setasMalasDestruidas >= KILLER_COND){
				achievement.setValue(KILLER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasMalasDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//DISLOYAL
		if(!disloyal){
			achievement = ScoreloopManagerSingleton.get().getAchievement(disloyal_ID);
			// Disloyal, deserter and traitor add setasBuenasDestruidas instead; with a zero count
			// the else branch stores the unchanged value and the submit still runs.
			if(achievement.getValue() + setasBuenasDestruidas >= DISLOYAL_COND){
				achievement.setValue(DISLOYAL_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasBuenasDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//DESERTER
		if(!deserter){
			achievement = ScoreloopManagerSingleton.get().getAchievement(deserter_ID);
			if(achievement.getValue() + setasBuenasDestruidas >= DESERTER_COND){
				achievement.setValue(DESERTER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasBuenasDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//TRAITOR
		if(!traitor){
			achievement = ScoreloopManagerSingleton.get().getAchievement(traitor_ID);
			if(achievement.getValue() + setasBuenasDestruidas >= TRAITOR_COND){
				achievement.setValue(TRAITOR_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasBuenasDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//CHICK
		if(!chick){
			achievement = ScoreloopManagerSingleton.get().getAchievement(chick_ID);
			// Chick tiers add setasDurmientesDestruidas, the field that setSetasBonusDestruidas
			// writes.
			if(achievement.getValue() + setasDurmientesDestruidas >= CHICK_COND){
				achievement.setValue(CHICK_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasDurmientesDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//CHICKEN
		if(!chicken){
			achievement = ScoreloopManagerSingleton.get().getAchievement(chicken_ID);
			if(achievement.getValue() + setasDurmientesDestruidas >= CHICKEN_COND){
				achievement.setValue(CHICKEN_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasDurmientesDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//ROOSTER
		if(!rooster){
			achievement = ScoreloopManagerSingleton.get().getAchievement(rooster_ID);
			if(achievement.getValue() + setasDurmientesDestruidas >= ROOSTER_COND){
				achievement.setValue(ROOSTER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasDurmientesDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//CHIEFTAIN HUNTER
		if(!chieftainHunter){ //If achievement not achieved yet
			achievement = ScoreloopManagerSingleton.get().getAchievement(bonusHunter_ID);
			// Chieftain tiers add setasBonusDestruidas, written by setSetasBonusMalaDestruidas;
			// with 45 stored on each tier and 7 this game, chieftainHunter and chieftainCrusher
			// cap at 20 and 50 while chieftainKiller stores 52 of 100.
			if(achievement.getValue() + setasBonusDestruidas >= BONUS_HUNTER_COND){
				achievement.setValue(BONUS_HUNTER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasBonusDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//CHIEFTAIN CRUSHER
		if(!chieftainCrusher){
			achievement = ScoreloopManagerSingleton.get().getAchievement(bonusCrusher_ID);
			if(achievement.getValue() + setasBonusDestruidas >= BONUS_CRUSHER_COND){
				achievement.setValue(BONUS_CRUSHER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasBonusDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//CHIEFTAIN KILLER
		if(!chieftainKiller){
			achievement = ScoreloopManagerSingleton.get().getAchievement(bonusKiller_ID);
			if(achievement.getValue() + setasBonusDestruidas >= BONUS_KILLER_COND){
				achievement.setValue(BONUS_KILLER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+setasBonusDestruidas);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x3 BONUS BEGINNER
		if(!x3BonusBeginner){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x3BonusBeginner_ID);
			// cont_tx3 is added to all three x3 Bonus tiers; 190 stored plus 15 caps Beginner at
			// 200 and counts it, while Collector at 190 would store 205.
			if(achievement.getValue() + cont_tx3 >= x3_BONUS_BEGINNER_COND){
				achievement.setValue(x3_BONUS_BEGINNER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx3);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x3 BONUS COLLECTOR
		if(!x3BonusCollector){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x3BonusCollector_ID);
			if(achievement.getValue() + cont_tx3 >= x3_BONUS_COLLECTOR_COND){
				achievement.setValue(x3_BONUS_COLLECTOR_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx3);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x3 BONUS FANATIC
		if(!x3BonusFanatic){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x3BonusFanatic_ID);
			if(achievement.getValue() + cont_tx3 >= x3_BONUS_FANATIC_COND){
				achievement.setValue(x3_BONUS_FANATIC_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx3);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x4 BONUS BEGINNER
		if(!x4BonusBeginner){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x4BonusBeginner_ID);
			// The x4 tiers follow the same pattern with cont_tx4 and thresholds 100, 250 and 500.
			if(achievement.getValue() + cont_tx4 >= x4_BONUS_BEGINNER_COND){
				achievement.setValue(x4_BONUS_BEGINNER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx4);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x4 BONUS COLLECTOR
		if(!x4BonusCollector){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x4BonusCollector_ID);
			if(achievement.getValue() + cont_tx4 >= x4_BONUS_COLLECTOR_COND){
				achievement.setValue(x4_BONUS_COLLECTOR_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx4);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x4 BONUS FANATIC
		if(!x4BonusFanatic){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x4BonusFanatic_ID);
			if(achievement.getValue() + cont_tx4 >= x4_BONUS_FANATIC_COND){
				achievement.setValue(x4_BONUS_FANATIC_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx4);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x5 BONUS BEGINNER
		if(!x5BonusBeginner){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x5BonusBeginner_ID);
			// The x5 tiers use cont_tx5 with the smallest thresholds, 20, 50 and 100.
			if(achievement.getValue() + cont_tx5 >= x5_BONUS_BEGINNER_COND){
				achievement.setValue(x5_BONUS_BEGINNER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx5);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x5 BONUS COLLECTOR
		if(!x5BonusCollector){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x5BonusCollector_ID);
			if(achievement.getValue() + cont_tx5 >= x5_BONUS_COLLECTOR_COND){
				achievement.setValue(x5_BONUS_COLLECTOR_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx5);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x5 BONUS FANATIC
		if(!x5BonusFanatic){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x5BonusFanatic_ID);
			if(achievement.getValue() + cont_tx5 >= x5_BONUS_FANATIC_COND){
				achievement.setValue(x5_BONUS_FANATIC_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx5);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x3 SPECIAL BONUS BEGINNER
		if(!x3SpecialBonusBeginner){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x3SpecialBonusBeginner_ID);
			// The Special tiers use the m-suffixed counters in the same way: cont_tx3m for x3,
			// then cont_tx4m and cont_tx5m below.
			if(achievement.getValue() + cont_tx3m >= x3_SPECIAL_BONUS_BEGINNER_COND){
				achievement.setValue(x3_SPECIAL_BONUS_BEGINNER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx3m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x3 SPECIAL BONUS COLLECTOR
		if(!x3SpecialBonusCollector){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x3SpecialBonusCollector_ID);
			if(achievement.getValue() + cont_tx3m >= x3_SPECIAL_BONUS_COLLECTOR_COND){
				achievement.setValue(x3_SPECIAL_BONUS_COLLECTOR_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx3m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x3 SPECIAL BONUS FANATIC
		if(!x3SpecialBonusFanatic){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x3SpecialBonusFanatic_ID);
			if(achievement.getValue() + cont_tx3m >= x3_SPECIAL_BONUS_FANATIC_COND){
				achievement.setValue(x3_SPECIAL_BONUS_FANATIC_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx3m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x4 SPECIAL BONUS BEGINNER
		if(!x4SpecialBonusBeginner){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x4SpecialBonusBeginner_ID);
			if(achievement.getValue() + cont_tx4m >= x4_SPECIAL_BONUS_BEGINNER_COND){
				achievement.setValue(x4_SPECIAL_BONUS_BEGINNER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx4m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x4 SPECIAL BONUS COLLECTOR
		if(!x4SpecialBonusCollector){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x4SpecialBonusCollector_ID);
			if(achievement.getValue() + cont_tx4m >= x4_SPECIAL_BONUS_COLLECTOR_COND){
				achievement.setValue(x4_SPECIAL_BONUS_COLLECTOR_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx4m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x4 SPECIAL BONUS FANATIC
		if(!x4SpecialBonusFanatic){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x4SpecialBonusFanatic_ID);
			if(achievement.getValue() + cont_tx4m >= x4_SPECIAL_BONUS_FANATIC_COND){
				achievement.setValue(x4_SPECIAL_BONUS_FANATIC_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx4m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x5 SPECIAL BONUS BEGINNER
		if(!x5SpecialBonusBeginner){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x5SpecialBonusBeginner_ID);
			if(achievement.getValue() + cont_tx5m >= x5_SPECIAL_BONUS_BEGINNER_COND){
				achievement.setValue(x5_SPECIAL_BONUS_BEGINNER_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx5m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x5 SPECIAL BONUS COLLECTOR
		if(!x5SpecialBonusCollector){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x5SpecialBonusCollector_ID);
			if(achievement.getValue() + cont_tx5m >= x5_SPECIAL_BONUS_COLLECTOR_COND){
				achievement.setValue(x5_SPECIAL_BONUS_COLLECTOR_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx5m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		//x5 SPECIAL BONUS FANATIC
		if(!x5SpecialBonusFanatic){
			achievement = ScoreloopManagerSingleton.get().getAchievement(x5SpecialBonusFanatic_ID);
			if(achievement.getValue() + cont_tx5m >= x5_SPECIAL_BONUS_FANATIC_COND){
				achievement.setValue(x5_SPECIAL_BONUS_FANATIC_COND);
				res++;
			}
			else{
				achievement.setValue(achievement.getValue()+cont_tx5m);
			}
			//Submit achievements
			ScoreloopManagerSingleton.get().submitAchievements(null);
		}
		
		//Submit mushrooms in menu
		submitMushroomMenu(setasMenuDestruidas);
		
		//Return number of achievements fulfilled
		return res;
	}

	/**
	 * Posts the load through uiThread instead of calling it directly; the Runnable runs later, so
	 * hasLoadedAchievements can still be false right after this returns.
	 */
	@Override
	public void loadAchievements() {
		//This call has to run on the UI thread
		uiThread.post(new Runnable(){
			@Override
			public void run() {
				//Retrieve the info related to the achievement progress made by this player if any
				ScoreloopManagerSingleton.get().loadAchievements(null);
			}
		});
	}

	/**
	 * Asks the Scoreloop manager on every call and caches nothing here, so it can be polled after
	 * loadAchievements.
	 */
	@Override
	public boolean hasLoadedAchievements() {
		return ScoreloopManagerSingleton.get().hasLoadedAchievements();
	}

	/**
	 * Follows the current Session to its user's terms of service and compares the status to
	 * ACCEPTED; any other status returns false.
	 */
	@Override
	//Return if user's terms of service have been accepted
	public boolean usersTermsAccepted() {
		return Session.getCurrentSession().getUsersTermsOfService().getStatus() == TermsOfService.Status.ACCEPTED;
	}

	/**
	 * The getters below return the flags as read in initializeAchievements and do not query
	 * Scoreloop, so progress submitted since then does not show here.
	 */
	@Override
	//Getters from local attributes
	public boolean hunter() {
		return hunter;
	}
	@Override
	public boolean crusher() {
		return crusher;
	}
	@Override
	public boolean killer() {
		return killer;
	}
	@Override
	public boolean boyScout() {
		return boyScout;
	}
	@Override
	public boolean survivor() {
		return survivor;
	}
	@Override
	public boolean ultimateSurvivor() {
		return ultimateSurvivor;
	}
	@Override
	public boolean disloyal() {
		return disloyal;
	}
	@Override
	public boolean deserter() {
		return deserter;
	}
	@Override
	public boolean traitor() {
		return traitor;
	}
	
	@Override
	public boolean chick() {
		return chick;
	}
	@Override
	public boolean chicken() {
		return chicken;
	}
	@Override
	public boolean rooster() {
		return rooster;
	}
	
	@Override
	public boolean chieftainHunter() {
		return chieftainHunter;
	}
	@Override
	public boolean chieftainCrusher() {
		return chieftainCrusher;
	}
	@Override
	public boolean chieftainKiller() {
		return chieftainKiller;
	}

	@Override
	public boolean x3BonusBeginner() {
		return x3BonusBeginner;
	}
	@Override
	public boolean x3BonusCollector() {
		return x3BonusCollector;
	}
	@Override
	public boolean x3BonusFanatic() {
		return x3BonusFanatic;
	}
	
	@Override
	public boolean x4BonusBeginner() {
		return x4BonusBeginner;
	}
	@Override
	public boolean x4BonusCollector() {
		return x4BonusCollector;
	}
	@Override
	public boolean x4BonusFanatic() {
		return x4BonusFanatic;
	}
	
	@Override
	public boolean x5BonusBeginner() {
		return x5BonusBeginner;
	}
	@Override
	public boolean x5BonusCollector() {
		return x5BonusCollector;
	}
	@Override
	public boolean x5BonusFanatic() {
		return x5BonusFanatic;
	}
	
	@Override
	public boolean x3SpecialBonusBeginner() {
		return x3SpecialBonusBeginner;
	}
	@Override
	public boolean x3SpecialBonusCollector() {
		return x3SpecialBonusCollector;
	}
	@Override
	public boolean x3SpecialBonusFanatic() {
		return x3SpecialBonusFanatic;
	}
	
	@Override
	public boolean x4SpecialBonusBeginner() {
		return x4SpecialBonusBeginner;
	}
	@Override
	public boolean x4SpecialBonusCollector() {
		return x4SpecialBonusCollector;
	}
	@Override
	public boolean x4SpecialBonusFanatic() {
		return x4SpecialBonusFanatic;
	}
	
	@Override
	public boolean x5SpecialBonusBeginner() {
		return x5SpecialBonusBeginner;
	}
	@Override
	public boolean x5SpecialBonusCollector() {
		return x5SpecialBonusCollector;
	}
	@Override
	public boolean x5SpecialBonusFanatic() {
		return x5SpecialBonusFanatic;
	}
	
	/**
	 * Menu flags, read alongside the others in initializeAchievements and checked only in
	 * submitMushroomMenu.
	 */
	@Override
	public boolean puncher(){
		return puncher;
	}
	@Override
	public boolean bothersome(){
		return bothersome;
	}
	@Override
	public boolean stalker(){
		return stalker;
	}

	/**
	 * Callable on its own through the interface; from submitAchievements it receives
	 * setasMenuDestruidas itself, so the assignment leaves the field unchanged there. Unlike
	 * submitAchievements, it counts nothing and submits once, after all three tiers.
	 */
	@Override
	//Submit mushrooms destroyed in the menu
	public void submitMushroomMenu(int setasMenuDestruidas){
		this.setasMenuDestruidas = setasMenuDestruidas;
		//PUNCHER
		if(!puncher){ //If achievement not achieved yet
			//Set achievements progress with local achievement info which is already contained in the Session and Scoreloop->initializeAchievements
			achievement = ScoreloopManagerSingleton.get().getAchievement(puncher_ID);
			// Example: 480 stored plus 30 menu hits gives 510, which is at least 500, so puncher
			// is capped at 500, while bothersome with 480 stored only reaches 510 of 1000.
			if(achievement.getValue() + setasMenuDestruidas >= PUNCHER_COND){
				achievement.setValue(PUNCHER_COND);
			}
			else{ //Add the progress of the last game to the stored value
				achievement.setValue(achievement.getValue()+setasMenuDestruidas);
			}
		}
		//BOTHERSOME
		if(!bothersome){ //If achievement not achieved yet
			//Set achievements progress with local achievement info which is already contained in the Session and Scoreloop->initializeAchievements
			achievement = ScoreloopManagerSingleton.get().getAchievement(bothersome_ID);
			if(achievement.getValue() + setasMenuDestruidas >= BOTHERSOME_COND){
				achievement.setValue(BOTHERSOME_COND);
			}
			else{ //Add the progress of the last game to the stored value
				achievement.setValue(achievement.getValue()+setasMenuDestruidas);
			}
		}
		//STALKER
		if(!stalker){ //If achievement not achieved yet
			//Set achievements progress with local achievement info which is already contained in the Session and Scoreloop->initializeAchievements
			achievement = ScoreloopManagerSingleton.get().getAchievement(stalker_ID);
			// Stalker has the highest menu threshold, 2500; the single submit below covers
			// whichever tiers were updated and runs even when all three flags are true.
			if(achievement.getValue() + setasMenuDestruidas >= STALKER_COND){
				achievement.setValue(STALKER_COND);
			}
			else{ //Add the progress of the last game to the stored value
				achievement.setValue(achievement.getValue()+setasMenuDestruidas);
			}
		}
		//Submit achievements
		ScoreloopManagerSingleton.get().submitAchievements(null);
	}

	/**
	 * Overload taking float, which stores the value unchanged; the long version converts on
	 * assignment instead.
	 */
	@Override
	public void setDuracionPartida(float duracion_partida) {
		this.duracion_partida = duracion_partida;
	}
}
