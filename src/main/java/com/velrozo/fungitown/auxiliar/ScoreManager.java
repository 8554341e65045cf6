package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import java.util.HashMap;

/**
 * Keeps the top MAX_SCORES scores per difficulty in a map. Each key is the difficulty char plus a
 * 1-based rank, so "e1" is the best easy score. The whole map is written back as JSON after every
 * addScore.
 */
public class ScoreManager {
	 
	public static final char EASY = 'e';
    public static final char HARD = 'h';
    public static final char NORMAL = 'n';
    
    private static final String PATH = "scores" ;
    
    // Posibles resultados de addScore
    private static final int NEW_RECORD = 0;
    private static final int IN_RANKING = 1;
    private static final int OUT_RANKING = 2;
    
	//Número de puntuaciones Easy/Normal/Hard que se quieren guardar
    private int MAX_SCORES = 5 ;
    
    private Json mJson = new Json();
    
    // Map de todas las puntuaciones   
    private HashMap <String,Float> mScores = new HashMap <String, Float> ();
    
    // Almacena los tres vectores de tamaño MAX_SCORES, con las Easys/Normal/Hard
    // ordenadas de más altas a más bajas
    private float [] arrayScoresEasy;
    private float [] arrayScoresNormal;
    private float [] arrayScoresHard;

    private FileHandle mFile = Gdx.files.local(PATH); 
    private FileHandle mFileDest; 
    
    /** Constructor */
    public ScoreManager()
    {
    	// Si fichero destino ya existe lo cargo de allí
    	// Sino le copio la tabla base desde los assets
    	if (!Gdx.files.local(PATH).exists())    	{
    		
    		// Internal asset files are read-only in libGDX. So on first run the base table is
    		// copied to local storage, and every later read and write uses that local copy.
    		FileHandle mFileSource; 
    		    		
			// Nuevo objeto FileHandle
			mFileDest = Gdx.files.local(PATH);
			
			// Lo relleno del fichero base que hay en assets
			mFileSource = Gdx.files.internal("data/scores");
			mScores = mJson.fromJson(HashMap.class, mFileSource);
			
			// Lo guardo en instalación
			mFileDest.writeString( (mJson.toJson(mScores, HashMap.class)), false);
			
			// Asigno el fichero nuevo al global
			mFile = mFileDest;
    	}
    	else
    		// Sino apunto al puntuaciones instalación
    	{
    		mFile = Gdx.files.local(PATH);
    	}

    	// Vuelco el JSON de las puntuaciones desde fichero al HashMap
    	mScores = mJson.fromJson(HashMap.class, mFile);
    	
    	// Inicializo las tres tablas solo con el máximo de entradas a mostrar
    	arrayScoresEasy = new float [MAX_SCORES]; 	
    	// The arrays are created only here. Later refreshes overwrite them in place, so arrays
    	// already returned by getScores stay current.
    	arrayScoresNormal = new float [MAX_SCORES]; 
    	arrayScoresHard = new float [MAX_SCORES]; 
    	
    	// Rellena las tablas de Easy/Normal/Hard
    	actualizarArrayScores();
    		
    }
    
    
    /** Añade una puntuación a la lista de mejores, siempre ordenadas descendentemente,
	 * y devuelve su resultado en el ranking
     * @param sc 
     * @param difficulty
     * @return 0 -> Nuevo record (mayor que la primera puntuación) 
     * 1 -> Está en ranking pero no es nuevo récord. El valor de sc es menor que el record actual pero mayor que la última puntuación  
     * 2 -> No en ranking. El valor de sc está abajo del todo
     */
	public int addScore( final float sc , final char difficulty) 
    {
    	
		// Every key from difficulty+"1" to difficulty+MAX_SCORES must exist. Any other difficulty
		// char has no keys, so get returns null and unboxing it throws.
		float candidato = sc;
		// Ties never rank. A score equal to rank 1 is not a record, and one equal to the last rank
		// stays out.
		int res = OUT_RANKING;
		
		// CÁLCULO DE LA RESPUESTA
		// Si el candidato es mejor que la primera entrada es nuevo record
		if ( sc > mScores.get( new StringBuilder().append(difficulty).append(1).toString() ).floatValue())
			res = NEW_RECORD;
		// Si es mejor que la última (la mínima del ranking)
		// hay que insertarlo en algún lugar así que es por lo menos en ranking
		if ( sc > mScores.get( new StringBuilder().append(difficulty).append(MAX_SCORES).toString() ).floatValue())
		{				
			// Example with 50,40,30,20,10 and sc 35: ranks 3 to 5 become 35,30,20, the 10 is
			// dropped, and the result is IN_RANKING.
			for (int i=1; i<=MAX_SCORES; i++){
			
				// Si el candidato es mayor que el valor guardado
				// se inserta ahí y se arrastra el valor menor hacia abajo
				if ( (mScores.get( new StringBuilder().append(difficulty).append(i).toString() ).floatValue()) < candidato)
				{
					// En vez de salir del bucle se sigue ejecutando
					// para desplazar todas las puntuaciones hasta el final de la lista
					if (res==OUT_RANKING) res=IN_RANKING;
					
					// Hay que meter el valor candidato en i y mover todos el resto
					// siendo candidato el valor (arrastrado) de i
					float actual = (mScores.get( new StringBuilder().append(difficulty).append(i).toString() ).floatValue());
					mScores.remove( (new StringBuilder().append(difficulty).append(i).toString()) );
					mScores.put(difficulty + ""+i , candidato);
					// The displaced value is carried down to the next rank. Whatever is carried
					// past the last rank is discarded.
					candidato = actual;	           	
				}
			}
		
		}
		
		// Lo guardo a fichero. La función hay que llamarla siempre
		mFile.writeString( (mJson.toJson(mScores, HashMap.class)), false);
		
		// ACTUALIZAR LOS 3 ARRAYS DE MEJORES puntuaciones
        actualizarArrayScores();
        
        return res;
        
    }

    
    /** Actualiza los tres arrays de resultados
     * En los tres arrays, se muestra el top x puntuaciones para los Easy/Normal/Hard
     * Debe llamarse en cada actualización de un resultado y es interna al ScoreManager
     */
    private void actualizarArrayScores()
    {
    	// Cada posición i se rellena con la entrada i+1 de cada dificultad
    	for (int i=0; i<(mScores.size()/3); i++){  		
    		// size()/3 equals MAX_SCORES only while the map holds exactly MAX_SCORES keys for each
    		// of the three difficulties.
    		arrayScoresEasy[i] = (mScores.get( new StringBuilder().append(EASY).append(i+1).toString() ).floatValue());
    		arrayScoresNormal[i] = (mScores.get( new StringBuilder().append(NORMAL).append(i+1).toString() ).floatValue());
    		arrayScoresHard[i] = (mScores.get( new StringBuilder().append(HARD).append(i+1).toString() ).floatValue());	
    	}
    	
    }
    

    /** Devuelve en un array float todas las puntuaciones del nivel seleccionado, ordenadas descendentemente.
     * @param difficulty
     * @return float [] con todas las puntuaciones del nivel seleccionado descendentemente
     */
    public float [] getScores(final char difficulty) 
    {
    	// Any char other than EASY or NORMAL falls through to the hard table. The internal array
    	// itself is returned, not a copy.
    	return (difficulty == EASY ? arrayScoresEasy : (difficulty == NORMAL ? arrayScoresNormal : arrayScoresHard));	
    }
    
	
}
