/*
 * Shows a loading screen that queues sounds, music, texture atlases and fonts on the shared
 * AssetManager in the constructor. Each render then draws a progress bar from the manager's
 * progress and advances loading by calling update. When update first reports completion, a flag
 * lets the loaded assets be wired into the game object exactly once. After that, every frame fades
 * toward dark and switches to MenuScreen once dark. Resize computes a letterboxed viewport that
 * keeps the virtual aspect ratio and stores it on the game, where the one-time setup later reads
 * it.
 */
package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.velrozo.fungitown.auxiliar.SetasPregeneradas;

public class PantallaCargaScreen implements Screen{
    private FungitownGame game;
    
    //Definición de los elementos de la pantalla de carga
    private Texture texture;
    /**
     * Region covering the 800x480 background image, drawn at the origin each frame.
     */
    private TextureRegion texturePantallaCarga;
    private ShapeRenderer cargaShapeRenderer;

    //Valores para calcular los FPS de la pantalla de carga
    private int mUpdates;
    private float mActualFPS;
    private int mChangeCounter;
    
    /**
     * The manager's update keeps returning true on every frame after loading ends, so this flag
     * keeps the one-time asset wiring from running again.
     */
    private boolean cargado = false;
    
    public PantallaCargaScreen(FungitownGame game){
        this.game = game;

        // Score submission and achievement loading run only when an actionResolver exists and its
        // terms are accepted; the points fetch also needs a connection.
        if(game.actionResolver != null && game.actionResolver.usersTermsAccepted()){

            if(game.actionResolver != null)game.actionResolver.submitLocalScoresAchievements();
            if(game.achievements != null)game.achievements.loadAchievements();
            if(game.actionResolver != null && game.actionResolver.isConnected())game.actionResolver.getPlayerPoints();
 
        }
        
        cargaShapeRenderer = new ShapeRenderer();

        game.batch.enableBlending();
        game.batch.setProjectionMatrix(game.camera.combined);
        // Both the batch and the shape renderer use the camera's combined matrix, so the bar and
        // the background share coordinates.
        cargaShapeRenderer.setProjectionMatrix(game.camera.combined);
        
        //Se cargan los elementos necesarios para la pantalla de carga
        texture = new Texture(Gdx.files.internal("data/PantallaCarga800x480.png"));
        texturePantallaCarga = new TextureRegion(texture, 0, 0, 800,480);
            
        //Se encolan en el AssetManager el resto de elementos, cuya carga sigue la barra de progreso
        game.manager.load(game.estado.grito1Sound, Sound.class);
        game.manager.load(game.estado.grito2Sound, Sound.class);
        game.manager.load("data/menu2048", TextureAtlas.class);
        game.manager.load("data/ritmo1fungi+db.mp3", Music.class);
        game.manager.load(game.estado.grito3Sound, Sound.class);
        game.manager.load(game.estado.grito4Sound, Sound.class);
        game.manager.load(game.estado.grito5Sound, Sound.class);
        game.manager.load(game.estado.grito6Sound, Sound.class);
        game.manager.load(game.estado.grito7Sound, Sound.class);
        

        game.manager.load("data/juego2048", TextureAtlas.class);
        game.manager.load("data/setasquenacen.mp3", Sound.class);
        game.manager.load("data/click.mp3", Sound.class);
        
        game.manager.load("data/CandyRound34bold.fnt", BitmapFont.class);
        game.manager.load("data/CandyRound30.fnt", BitmapFont.class);
        game.manager.load("data/CandyRound26.fnt", BitmapFont.class);
        game.manager.load("data/CandyRound20.fnt", BitmapFont.class);
        
        // These values are read only by frecuenciaActualizacion, which switches between one and
        // two updates.
        mUpdates = 1;
        mActualFPS = 0.0f;
        mChangeCounter = 0;
        game.setOpacity(0);
    }
    
    
    @Override
    public void dispose() {
        cargaShapeRenderer.dispose();
        texture.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        //Se renderiza sobre el Shaperenderer los elementos de la barra de carga
        cargaShapeRenderer.begin(ShapeType.Filled);
        cargaShapeRenderer.setColor(0.992156863f, 0.78039216f, 0.2f, 1);
        cargaShapeRenderer.rect(game.estado.posBarraX, game.estado.posBarraY, game.estado.wBarra, game.estado.hBarra);
        cargaShapeRenderer.setColor(0.898039216f, 0.105882354f, 0.141176477f, 1);
        // The red bar slides in from the left as progress goes from 0 to 1: x = posBarraX - wBarra
        // + progress*wBarra. For example, with wBarra 200 and progress 0.25, x = posBarraX - 150,
        // so only the first 50 units overlap the yellow bar. At progress 1 it covers the bar
        // exactly.
        cargaShapeRenderer.rect(game.estado.posBarraX-game.estado.wBarra+(game.manager.getProgress()*game.estado.wBarra), game.estado.posBarraY, game.estado.wBarra, game.estado.hBarra);
        cargaShapeRenderer.end();
        
        game.batch.setProjectionMatrix(game.camera.combined);
        game.batch.begin();
        game.batch.draw(texturePantallaCarga,0,0);
        game.batch.end();
        
        //Si la carga ha terminado...
        if(game.manager.update()){
            //... y no ha sido cargada ninguna vez, se cargan Música y Sonido y se almacena la referencia a los elementos actuales
            if(!cargado){
                
                // Uses the viewport rectangle that resize stored on the game.
                if(game.handler != null)game.handler.setPosition(game.viewport, (int)FungitownGame.VIRTUAL_WIDTH, (int)FungitownGame.VIRTUAL_HEIGHT);
                
              //Se envían las puntuaciones Offline al servicio de Scoreloop
                if(game.actionResolver != null && game.actionResolver.usersTermsAccepted() && game.actionResolver.isConnected()){
                    updateOfflinePlayerPoints();
                }
                
              //Se asignan las músicas cargadas a cada una de las referencias
                game.menuMusic = game.manager.get("data/ritmo1fungi+db.mp3", Music.class);
                game.menuMusic.setLooping(true);
                game.gameMusic = null;
                
                // The emitter takes its images from the game atlas, so this must run after that
                // atlas has loaded.
                game.pec.addParticleEmitter("data/petalos_fungi_up", (game.manager.get("data/juego2048", TextureAtlas.class)));
                
                game.pec.setPosition(-300, 500);
                
                game.setasPregeneradas = new SetasPregeneradas(game);
                game.bonus.cargarTexturasBonus();
                
                //Cortinilla para el fundido entre pantallas
                game.fadeInOut = new Sprite(game.manager.get("data/menu2048", TextureAtlas.class).createSprite("cortinilla"));
                game.fadeInOut.setColor(Color.BLACK);
                game.fadeInOut_opacity = 0.0f;
                cargado = true;
            }
         
            game.batch.setProjectionMatrix(game.camera.combined);
            game.batch.begin();
            // Called inside begin/end on every frame after loading, with 0.05 as its argument;
            // isDark below decides when the menu takes over.
            game.fadeIn(0.05f);
            game.batch.end();
            
              //Si la cortinilla se ha oscurecido
                if(game.isDark()){
                    game.setScreen(new MenuScreen(game));
                }
            }
    }

    @Override
    public void resize(int width, int height) {
        float scale = 1;
        float w,h;
        
        float screenRatio = ((float)width / (float)height);
        Vector2 crop = new Vector2(0f, 0f);
        // Wider screens are scaled by height and get side bars; taller ones are scaled by width
        // and get top and bottom bars. With an 800x480 virtual size, a 1280x720 window has ratio
        // 1.778, which is above 1.667. That gives scale 1.5, crop.x (1280-1200)/2 = 40, and a
        // 1200x720 viewport.
        if(screenRatio > FungitownGame.ASPECT_RATIO) {
            scale = (float)height/FungitownGame.VIRTUAL_HEIGHT;
            crop.x = (width - FungitownGame.VIRTUAL_WIDTH*scale)/2f;
        }else if(screenRatio < FungitownGame.ASPECT_RATIO) {
            scale = (float)width/FungitownGame.VIRTUAL_WIDTH;
            crop.y = (height - FungitownGame.VIRTUAL_HEIGHT*scale)/2f;
        }else{
            scale = (float)width/FungitownGame.VIRTUAL_WIDTH;
        }
        
         w = FungitownGame.VIRTUAL_WIDTH*scale;
         h = FungitownGame.VIRTUAL_HEIGHT*scale;

        Gdx.gl.glViewport((int) crop.x, (int) crop.y, (int) w, (int) h);
        
        // The game keeps this rectangle so other code can map into the same letterboxed area.
        game.viewport = new Rectangle(crop.x, crop.y, w, h);
        
        
    
    }

    @Override
    public void resume() {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }
    
    /**
     * Adds the accumulated offline points to the player's points, submits the total to board 3,
     * and zeroes the offline counter before saving. It does nothing when there are no offline
     * points or the player's points have not loaded yet. Failures from store are swallowed, so the
     * zeroed counter may stay unsaved.
     */
    public void updateOfflinePlayerPoints(){
        //Puntos Offline Reconocidos y Pregameloading completado
        if(game.perfilJugador.getPuntosJugadorAcumuladaOffline()>0 && game.actionResolver.playerPointsLoaded()){
            //LIQUIDACIÓN de puntos Offline acumulados a puntuación High Score Local, y envío a Scoreloop
            game.actionResolver.submitScore(3, game.perfilJugador.getPuntosJugador() + game.perfilJugador.getPuntosJugadorAcumuladaOffline());
            game.perfilJugador.setPuntosJugadorAcumuladaOffline(0);
            try {
                game.gestorDatos.store();
            } catch (Exception e) {
            }
        }
      }
    
    /**
     * Switches mUpdates between 1 (at 30 FPS or more) and 2 (below 30 FPS). A switch happens only
     * on the seventh call counted against the current mode. The counter is not reset when the FPS
     * matches the current mode, so those counts build up across calls rather than needing to come
     * in a row.
     */
    public void frecuenciaActualizacion(){
        //Con 30fps o más se pasa a 1 update; por debajo, a 2
        if(mActualFPS >= 30.0f){
            if(mUpdates!=1){
                mChangeCounter++;    
                    if(mChangeCounter>6){
                     mChangeCounter = 0;
                     mUpdates = 1;
                    }
            }
        }else{
            if(mUpdates!=2){
                mChangeCounter++;    
                if(mChangeCounter>6){
                     mChangeCounter = 0;
                     mUpdates = 2;
                    }
            }
        }
    }
}
