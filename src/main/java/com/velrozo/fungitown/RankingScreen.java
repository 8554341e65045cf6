/*
 * Shows a three-page high-score table, one page each for easy, normal and hard, over a sky with
 * drifting clouds, a UFO and two mushrooms that react to taps. Each render reads input through
 * listener unless a screen change is pending, draws everything in one batch, runs the fade step,
 * and then moves the scenery using the clamped delta. Arrow taps change paginaActual, rebuild the
 * score digit sprites through seleccionarRanking and swap difficultyTag. The menu button or the
 * BACK key sets cambioPantalla; once the fade reaches dark, the mushrooms go back to the shared
 * pool, the count of destroyed mushrooms may be submitted, and the game switches to MenuScreen.
 */
package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.OffsettedSprite;
import com.velrozo.fungitown.auxiliar.ScoreManager;
import com.velrozo.fungitown.auxiliar.TapResponse;
import com.velrozo.fungitown.cadenas.Numeros;
import com.velrozo.fungitown.cadenas.NumerosCandyRound;
import com.velrozo.fungitown.cadenas.NumerosCandyRoundBold;
import com.velrozo.fungitown.objetos.Nube;
import com.velrozo.fungitown.objetos.Ovni;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.auxiliar.TouchSprite;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RankingScreen implements Screen{
    
    //=======================#DEFINES========================
    private static final int PAGINAS = 3;   
    /**
     * These speeds are passed as the Nube speed argument, so the big cloud drifts at a fifth of
     * the speed of the two small ones.
     */
    private static final float NUBE_GRANDE_SPEED = 0.2f;
    private static final float NUBE1_SPEED = 1;
    private static final float NUBE2_SPEED = 1;
    /**
     * These codes are compared with game.language. Any value other than SPANISH selects the
     * English tag images.
     */
    private static final int ENGLISH = 0;
    private static final int SPANISH = 1;
    //======================================================
    
    private int setasMenuDestruidas =0;
    /**
     * Once this is true, listener stops running and every frame fades toward dark until the menu
     * screen replaces this one. Only the constructor sets it back to false.
     */
    private boolean cambioPantalla;
    /**
     * This is the pressed-state sprite drawn on top of everything in the current frame. It is
     * cleared before listener runs, so a button only looks pressed while the touch is on it.
     */
    private Sprite botonPulsado;
    
    //Páginas
    public int paginaActual = 2;
    
    //Listener
    private Vector3 touchPoint;
    
    /**
     * Sprites in cielo are drawn before those in fondo, so the sky tiles, clouds and UFO always
     * sit behind the background art, stamp and title.
     */
    public List<Sprite> cielo;
    public List<Sprite> fondo;
    
    /**
     * This variable is reassigned during construction, pointing first at the game atlas, then the
     * menu atlas, then the game atlas again. Each createSprite call uses whichever atlas is
     * current.
     */
    private TextureAtlas auxAtlas;
     
    private Sprite cieloSprite;
    private Sprite fondo1Sprite;
    private Sprite fondo2Sprite;
    public Sprite rankingTag;
    private Seta setaIzquierda;
    private Seta setaDerecha;
    
    private Random rdm;
    
    /**
     * numeros draws the scores for ranks two to five. numerosBold draws the first score and all
     * five rank labels.
     */
    private Numeros numeros;
    private Numeros numerosBold;
    
    /**
     * The five score strings are rebuilt whenever the page changes. The num1 to num5 labels are
     * built once in the constructor.
     */
    private Array<OffsettedSprite> primero;
    private Array<OffsettedSprite> segundo;
    private Array<OffsettedSprite> tercero;
    private Array<OffsettedSprite> cuarto;
    private Array<OffsettedSprite> quinto;
    private Array<OffsettedSprite> num1;
    private Array<OffsettedSprite> num2;
    private Array<OffsettedSprite> num3;
    private Array<OffsettedSprite> num4;
    private Array<OffsettedSprite> num5;
    
    
    //Sellos de dificultad
    private Sprite stampSprite;
    
    /**
     * All three tags share the stamp position. difficultyTag points at whichever one matches
     * paginaActual.
     */
    private Sprite easyTag;
    private Sprite normalTag;
    private Sprite hardTag;
    
    private Sprite difficultyTag;
    
    //Botón menú y siguiente
    public TouchSprite buttonMenuSprite;
    /**
     * Each arrow has a resting sprite, drawn whenever that move is possible, and a pressed sprite
     * that is shown only through botonPulsado.
     */
    public Sprite buttonNextSprite;
    public Sprite buttonNextClickSprite;
    public Sprite buttonBackSprite;
    public Sprite buttonBackClickSprite;
    
    
    //Las nubes
    public Nube nubeGrande;
    public Nube nube1;
    public Nube nube2;
    //La nave espacial
    public Ovni ovni;
    
    //Sonidos
    private Sound bornSound;
    private Sound clickSound;
    private Sound grito1Sound;
    private Sound grito2Sound;
    private Sound grito3Sound;
    private Sound grito4Sound;
    private Sound grito5Sound;
    private Sound grito6Sound;
    private Sound grito7Sound;
    
    
    private FungitownGame game;
     
    /**
     * Builds the ranking screen on the normal page (page 2) with its scores. paginaActual, the
     * seleccionarRanking(ScoreManager.NORMAL) call and difficultyTag = normalTag must agree on that starting page.
     */
    public RankingScreen(FungitownGame game)
    {
      
      this.game = game;
      
      touchPoint = new Vector3();
      
      cielo = new ArrayList<>();
      fondo = new ArrayList<>();
     
      // The sky tiles come from the game atlas.
      auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);
 
      cieloSprite = auxAtlas.createSprite("cielo");
      cieloSprite.setPosition( game.estado.posCieloRankingX, game.estado.posCieloRankingY );
      cielo.add(cieloSprite);
      
      // Nineteen more tiles are laid 40 units apart, giving 20 tiles that span from
      // posCieloRankingX to posCieloRankingX + 760.
      for(int i = 0; i < 19; i++)
      {
          cieloSprite = auxAtlas.createSprite("cielo");
          cieloSprite.setPosition(cielo.get(cielo.size() - 1).getX() + 40 , game.estado.posCieloRankingY);
          cielo.add(cieloSprite);
      }
      
      
      // From here on, the background, numbers, tags and buttons come from the menu atlas.
      auxAtlas = game.manager.get("data/menu2048", TextureAtlas.class);      
      fondo1Sprite = auxAtlas.createSprite("menu", 2);
      fondo1Sprite.setPosition( game.estado.posFondoRanking1X, game.estado.posFondoRanking1Y );
      fondo.add(fondo1Sprite);
      
      fondo2Sprite = auxAtlas.createSprite("menu", 1);
      fondo2Sprite.setPosition( game.estado.posFondoRanking2X, game.estado.posFondoRanking2Y );
      fondo.add(fondo2Sprite);
      
      rankingTag = new Sprite (auxAtlas.createSprite("tit-ranking"));
      rankingTag.setPosition( game.estado.posRankingTagX, game.estado.posRankingTagY );
      fondo.add(rankingTag);
      
      // Both mushrooms are borrowed from the pregenerated pool and are handed back in
      // switchScreenManager before the screen changes.
      setaIzquierda = game.setasPregeneradas.getSetaAmarilla(1.2f, null, null);
      setaDerecha = game.setasPregeneradas.getSetaNaranja(1.2f, null, null);
      
      // Each mushroom is raised by half its real height above the stored position, gets
      // setToques(1), and starts its life cycle before the first frame.
      setaDerecha.setPosition(game.estado.posSetaDerechaX, game.estado.posSetaDerechaY + (setaDerecha.getRealHeight()/2));
      setaDerecha.setToques(1);
      setaDerecha.setCicloVida();
      
      setaIzquierda.setPosition(game.estado.posSetaIzquierdaX, game.estado.posSetaIzquierdaY + (setaIzquierda.getRealHeight()/2)  );
      setaIzquierda.setToques(1);
      setaIzquierda.setCicloVida();
      
      rdm = new Random(); 
      
      // Both digit generators must exist before seleccionarRanking runs, because it uses each of
      // them.
      numeros = new NumerosCandyRound(auxAtlas);
      numerosBold = new NumerosCandyRoundBold(auxAtlas);
          
      // This builds the page-two scores to match the starting value of paginaActual.
      seleccionarRanking(ScoreManager.NORMAL);
              
      // The generator keeps its scale between calls, so the scale is set before each label: 1.05
      // for the first rank and 0.85 for ranks two to five.
      numerosBold.setEscala(1.05f);
      num1 = numerosBold.generarCadenaFija(game.estado.posPrimeroX  , game.estado.posPrimeroY, "1.");
      
      numerosBold.setEscala(0.85f);
      
      num2 = numerosBold.generarCadenaFija(game.estado.posSegundoX, game.estado.posSegundoY, "2.");
      num3 = numerosBold.generarCadenaFija(game.estado.posTerceroX, game.estado.posTerceroY, "3.");
      num4 = numerosBold.generarCadenaFija(game.estado.posCuartoX, game.estado.posCuartoY,  "4.");
      num5 = numerosBold.generarCadenaFija(game.estado.posQuintoX, game.estado.posQuintoY,  "5.");
     
      
      
      // The stamp is part of fondo, so it is always drawn, and difficultyTag is then drawn over it
      // at the same position.
      stampSprite = auxAtlas.createSprite("RankingSello");
      stampSprite.setPosition( game.estado.posSelloRankingX, game.estado.posSelloRankingY);
      fondo.add(stampSprite);
      
     
      
      // The normal tag has only one image for every language.
      if(game.language == SPANISH)
          easyTag = auxAtlas.createSprite("RankingFacil");
      else
          easyTag = auxAtlas.createSprite("RankingEasy");
      
      easyTag.setPosition( game.estado.posSelloRankingX, game.estado.posSelloRankingY);
      
      
      normalTag = auxAtlas.createSprite("RankingNormal");
      normalTag.setPosition( game.estado.posSelloRankingX, game.estado.posSelloRankingY);
      
      if(game.language == SPANISH)
          hardTag = auxAtlas.createSprite("RankingDificil");
      else
          hardTag = auxAtlas.createSprite("RankingHard");
      
      hardTag.setPosition( game.estado.posSelloRankingX, game.estado.posSelloRankingY);
      
      // This must agree with the starting page and the earlier seleccionarRanking(NORMAL) call.
      difficultyTag = normalTag;
      
      buttonMenuSprite = new TouchSprite(auxAtlas.createSprite("botonmenuCLICK"), game.estado.posBMenuRankingX, game.estado.posBMenuRankingY);
      
      buttonNextSprite = auxAtlas.createSprite("AyudaPlayClick");
      buttonNextSprite.setPosition(game.estado.posNextX, game.estado.posNextY);
      
      buttonNextClickSprite = auxAtlas.createSprite("AyudaPlay");
      buttonNextClickSprite.setPosition(game.estado.posNextX, game.estado.posNextY);
      
      buttonBackSprite = auxAtlas.createSprite("AyudaPlayClick");
      buttonBackSprite.flip(false, true); //El back es el next volteado
      buttonBackSprite.setPosition(game.estado.posBackX, game.estado.posBackY + 3);
      
      // The pressed back sprite is mirrored horizontally and placed at the back position without
      // the 3-unit rise given to the resting sprite.
      buttonBackClickSprite = auxAtlas.createSprite("AyudaPlay");
      buttonBackClickSprite.flip(true, false);
      buttonBackClickSprite.setPosition(game.estado.posBackX, game.estado.posBackY);
      
      
      //***************************Obtención de las NUBES Y LA SONDA ******************************//
      
      nubeGrande = new Nube(auxAtlas.createSprite("menu-nubegrande"), "", 1, NUBE_GRANDE_SPEED);
      nubeGrande.setPositionX( game.estado.posNubeGrandeMenuX);
      nubeGrande.setPositionY( game.estado.posNubeGrandeMenuY);
      // Every moving object is limited to the horizontal range from 0 to VIRTUAL_WIDTH.
      nubeGrande.setLimiteXini(0);
      nubeGrande.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
      
      // The cloud's sprite object is added to cielo so that draw() renders it along with the sky.
      cielo.add(nubeGrande.sprite);
      
      // The small clouds and the UFO come from the game atlas again.
      auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);
      
      //Les cambio la velocidad para que la de game over sea más rápida que la de menú
      nube1 = new Nube(auxAtlas.createSprite("nube", 1), "", 1, NUBE1_SPEED);
      nube1.setPositionX( game.estado.posNubeGameOver1X);
      nube1.setPositionY( game.estado.posNubeGameOver1Y);
      nube1.setLimiteXini(0);
      nube1.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
      
      cielo.add(nube1.sprite);
      
      nube2 = new Nube(auxAtlas.createSprite("nube", 2), "", 1, NUBE2_SPEED);
      nube2.setPositionX( game.estado.posNubeGameOver2X);
      nube2.setPositionY( game.estado.posNubeGameOver2Y);
      nube2.setLimiteXini(0);
      nube2.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
      
      cielo.add(nube2.sprite);
      
      ovni = new Ovni(auxAtlas.createSprite("ovni"), "");
      ovni.setPositionX( game.estado.posOvniGameOverX);
      ovni.setPositionY( game.estado.posOvniGameOverY);
      ovni.setLimiteXini(0);
      ovni.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
      
      cielo.add(ovni.sprite);

      
      // Opacity starts full, and switchScreenManager calls fadeOut every frame until
      // cambioPantalla is set.
      this.game.setOpacity(1.0f);
     
      cambioPantalla = false;
        
      // This resets the static touch tracker before this screen's first call to listener.
      TapResponse.Initialice();
      
      bornSound = game.manager.get("data/setasquenacen.mp3", Sound.class);
      clickSound = game.manager.get("data/click.mp3", Sound.class);
      //*****************Sonidos de gritos******************//
      grito1Sound = game.manager.get(game.estado.grito1Sound, Sound.class );
      grito2Sound = game.manager.get(game.estado.grito2Sound, Sound.class);
      grito3Sound = game.manager.get(game.estado.grito3Sound, Sound.class);
      grito4Sound = game.manager.get(game.estado.grito4Sound, Sound.class);
      grito5Sound = game.manager.get(game.estado.grito5Sound, Sound.class);
      grito6Sound = game.manager.get(game.estado.grito6Sound, Sound.class);
      grito7Sound = game.manager.get(game.estado.grito7Sound, Sound.class);
        
      
    }
    
    //Aquí actualizo las cosas
    public void updateMovimientos(float delta)
    {
        
        // These are called from update with the clamped delta, not the raw frame delta.
        nubeGrande.mover(delta);
        nube1.mover(delta);
        nube2.mover(delta);
        ovni.mover(delta);
   
    }
    
    @Override
    public void render(float delta) {
        
        // This stores game.estado.delta_acotado, which update uses at the end of this frame.
        game.estado.calcularDeltaAcotado(delta);
        
        
        // While a screen change is in progress, input is ignored entirely, so taps during the fade
        // have no effect.
        if( !cambioPantalla)
        {
           botonPulsado = null;
           listener();
        
        }
    
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The camera's combined matrix maps the virtual coordinates used for every sprite
        // position.
        game.batch.setProjectionMatrix(game.camera.combined);
        game.batch.begin();
      
        //Sprites
        draw(delta);
        
        //Fade manager
        switchScreenManager();
        
        // The batch is closed before update, which only moves objects and plays sounds and does
        // not draw.
        game.batch.end();
        
        //Movimientos fuera del Batch
        update(game.estado.delta_acotado);
        
    }
    
    private void update(float delta) 
    {
        
        updateMovimientos(delta);
        
        // touchPoint was unprojected by listener earlier in this render. Both mushrooms are tested
        // separately, so overlapping bounds can trigger both and play two screams.
        if(TapResponse.isTouchStart())
        {
           if(setaIzquierda.isTouched(touchPoint.x, touchPoint.y))
           {
               setaIzquierda.tocada();
               if(game.estado.sound)
                  reproducirGritoAleatorio();       
           }
           
           if(setaDerecha.isTouched(touchPoint.x, touchPoint.y))
           {
               setaDerecha.tocada();
               if(game.estado.sound)
                  reproducirGritoAleatorio();       
           }
        }
        
       
        // cont_sprites_vida is set to zero after every updateSprite call on both mushrooms.
        setaIzquierda.updateSprite(delta);
        setaIzquierda.cont_sprites_vida = 0;
        
        setaDerecha.updateSprite(delta);
        setaDerecha.cont_sprites_vida = 0;
        
        
        //Ver si las setinguillas tienen que desaparecer ya
        if( setaIzquierda.eliminar() ) 
        {
           setaIzquierda.reset();
           setasMenuDestruidas++;
           if( game.estado.sound)
              bornSound.play();
           
        }    
        
        
        if( setaDerecha.eliminar() ) 
        {
           setaDerecha.reset();
           setasMenuDestruidas++;
           if( game.estado.sound )
              bornSound.play();
        }
        
        
        
    }
    
    private void draw(float delta)
    {   

      // The drawing order sets the layering: sky, background, tag, arrows, scores, mushrooms,
      // game.pec, and finally the pressed button, which covers its resting sprite.
      for(Sprite s: cielo)  
          s.draw(game.batch);
        
      for(Sprite s: fondo) 
          s.draw(game.batch);          
           
      difficultyTag.draw(game.batch);
    
      // The next arrow is hidden on page 3 and the back arrow on page 1.
      if(paginaActual != PAGINAS)
           buttonNextSprite.draw(game.batch);
      
      if(paginaActual != 1)
           buttonBackSprite.draw(game.batch);
      
      mostrarPuntuaciones();

      setaIzquierda.draw(game.batch);
      setaDerecha.draw(game.batch);
      
      game.pec.draw(game.batch, delta);
     
      if(botonPulsado != null)
      {        
           botonPulsado.draw(game.batch);
      }
        
    }
    
    private void switchScreenManager()
    {
        
        //Comprobación Cambio_Pantalla
         if( cambioPantalla )
         {
          
             // Each frame after the switch is requested raises the darkness by 0.1, and the actual
             // change happens on the first frame that isDark reports.
             game.fadeIn(0.1f);
             if (game.isDark()) 
             {
                 
                 // The pool must get both mushrooms back before the new screen is built.
                 game.setasPregeneradas.liberarSeta(setaDerecha);
                 game.setasPregeneradas.liberarSeta(setaIzquierda);
                 
                 //Si la aplicación de logros está activa y la conexión está hecha
                 if(game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements())
                     game.achievements.submitMushroomMenu(setasMenuDestruidas);
                 
                 // A new MenuScreen is created on every exit, and this screen's dispose does
                 // nothing.
                 game.setScreen(new MenuScreen(game));
                 
             }

         }
         
         
         else
         {
             game.fadeOut(0.1f);
             
         }
         
    }
    
    //Función para mostrar las puntuaciones...
    private void mostrarPuntuaciones()
    {
       
       // The score strings are drawn first and the rank labels after them.
       for(Sprite s: primero)
           s.draw(game.batch);
        
      for(Sprite s: segundo)
          s.draw(game.batch);
      
       for(Sprite s: tercero)
           s.draw(game.batch);
        
      for(Sprite s: cuarto)
          s.draw(game.batch);
      
      for(Sprite s: quinto)
          s.draw(game.batch);
      
      for(Sprite s: num1)
          s.draw(game.batch);
        
      for(Sprite s: num2)
          s.draw(game.batch);
      
       for(Sprite s: num3)
           s.draw(game.batch);
        
      for(Sprite s: num4)
          s.draw(game.batch);
      
      for(Sprite s: num5)
          s.draw(game.batch);
      
    }
    
    //Genera las cadenas de las puntuaciones de la dificultad indicada
    public void seleccionarRanking(char dificultad)
    {
     
          
       // getScores(dificultad) must return at least five entries, indexed 0 to 4, and each value
       // is cast to int, dropping any fraction. Each score is shifted right by twice the width
       // offset of the digit '2', and the first score also by the 1.05 scale. For example, an
       // offset of 10 moves the first score 21 units and the others 20.
       numerosBold.setEscala(1.05f);    
        
       primero = numerosBold.generarCadenaFija(game.estado.posPrimeroX + ( (numerosBold.desplazamientoNumeroX('2'))*2*1.05f), game.estado.posPrimeroY, ""+(int)game.puntuaciones.getScores(dificultad)[0]);
       
       // The bold scale is reset to 1.0 after the first score, and numeros draws ranks two to five
       // at 0.85.
       numerosBold.setEscala(1.0f);
       
       numeros.setEscala(0.85f);
       
       segundo = numeros.generarCadenaFija(game.estado.posSegundoX + ( (numeros.desplazamientoNumeroX('2')))*2, game.estado.posSegundoY, ""+(int)game.puntuaciones.getScores(dificultad)[1]);
        
       tercero = numeros.generarCadenaFija(game.estado.posTerceroX + ( (numeros.desplazamientoNumeroX('2')))*2, game.estado.posTerceroY, ""+(int)game.puntuaciones.getScores(dificultad)[2]);
       
       cuarto = numeros.generarCadenaFija(game.estado.posCuartoX + ( (numeros.desplazamientoNumeroX('2')))*2, game.estado.posCuartoY, ""+(int)game.puntuaciones.getScores(dificultad)[3]);
      
       quinto = numeros.generarCadenaFija(game.estado.posQuintoX + ( (numeros.desplazamientoNumeroX('2'))*2), game.estado.posQuintoY, ""+(int)game.puntuaciones.getScores(dificultad)[4]);
       
    }
    
    private void listener()
    {
        // The touch and key trackers are updated once per frame with the raw device state before
        // any start or end query below.
        TapResponse.UpdateTouch(Gdx.input.isTouched());
       
        KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Keys.BACK));
        
        // The device BACK key leaves the screen in the same way as the menu button.
        if(KeyResponse.isPressStart()) //Boton de back
        {
            cambioPantalla = true;
        }
        
        botonPulsado = null;
       
        
        if(TapResponse.isTouched()) //Obtener valores desde el touch
        {  
          // The screen coordinates are converted through the viewport into virtual coordinates, so
          // the bounding-rectangle tests below match sprite positions.
          game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0), game.viewport.x, game.viewport.y, game.viewport.width, game.viewport.height);
        
          // The return value of this call is discarded.
          TapResponse.isTouchStart();
          
          //*******************Mientras el dedo está pulsado****************//
          if(TapResponse.isTouchDrag())  
          {
             if(buttonMenuSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y))
             {
                  botonPulsado = buttonMenuSprite;
             }
             
             else if(buttonNextSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y))
             {
                  // An arrow shows as pressed only if its move is possible from the current page.
                  if(paginaActual < PAGINAS)
                      botonPulsado = buttonNextClickSprite;
             }
             else if(buttonBackSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y))
             {
                  if(paginaActual > 1)
                      botonPulsado = buttonBackClickSprite;
             }
                  
          }        
          
          //******************Ya no está tocando la pantalla*******************//
          if(TapResponse.isTouchEnd())
          {  
            // The buttons are tested in order (menu, next, back), so a point inside overlapping
            // bounds counts only for the first match.
            if(buttonMenuSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y))
            {
                  botonPulsado = buttonMenuSprite;
                  cambioPantalla = true;
               
            }  
            else if(buttonNextSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y))
            {
               if(paginaActual < PAGINAS)
               {
                   botonPulsado = buttonNextClickSprite;
                   // The next arrow can only reach page 2 or 3, so the else branch means hard. For
                   // example, going from page 2 to 3 loads HARD scores and hardTag.
                   paginaActual++;
                   
                   if( paginaActual == 2)
                   {
                       seleccionarRanking(ScoreManager.NORMAL);
                       difficultyTag = normalTag;
                   }
                   else 
                   {
                         seleccionarRanking(ScoreManager.HARD);
                         difficultyTag = hardTag;
                   }
               }
               
              
            }
            else if(buttonBackSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y))
            {
                  if(paginaActual > 1)
                  {
                    botonPulsado = buttonBackClickSprite;
                    // The back arrow can only reach page 2 or 1, so the else branch means easy.
                    // For example, going from page 2 to 1 loads EASY scores and easyTag.
                    paginaActual--;
                    
                    if( paginaActual == 2)
                    {
                       seleccionarRanking(ScoreManager.NORMAL);
                       difficultyTag = normalTag;
                    }
                    else 
                    {
                        seleccionarRanking(ScoreManager.EASY);
                        difficultyTag = easyTag;
                    }
                  
                  }
                  
  
            }
            
            
            // A click plays only when a button acted. Tapping an arrow at the end of its range
            // leaves botonPulsado null, so that tap is silent.
            if(game.estado.sound && botonPulsado != null)
               clickSound.play();
          
             
          
          }
        }
    }
    
    //Esta función se va a encargar de reproducir uno de los gritos de las setas de algunos de los modos de juego...
    public void reproducirGritoAleatorio()
    {   
        // nextFloat returns a value in [0, 1), which is split into seven equal bands, one per
        // scream. For example, 0.5 is above 3/7 (about 0.43) and at most 4/7 (about 0.57), so
        // grito4 plays. The final test always passes for values below 1.
        float x = rdm.nextFloat();
        
        if (x <= 1.0f / 7.0f) {
            grito1Sound.play();
        } else if (x <= 2.0f / 7.0f) {
            grito2Sound.play();
        }    else if (x <=3.0f / 7.0f) {
            grito3Sound.play();
        } else if (x <= 4.0f / 7.0f) {
            grito4Sound.play();
        } else if (x <= 5.0f / 7.0f) {
            grito5Sound.play();
        } else if (x <= 6.0f / 7.0f) {
            grito6Sound.play();
        } else if ( x <= 7.0f / 7.0f )
            grito7Sound.play();
        
    }
    
    @Override
    public void resize(int width, int height) {
        
        // The GL viewport is taken from game.viewport, and the width and height arguments are not
        // used.
        Gdx.gl.glViewport((int)game.viewport.x, (int)game.viewport.y, (int)game.viewport.width, (int)game.viewport.height);
        
    }

    /**
     * There is no per-show setup, because the constructor prepares everything.
     */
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
     * The sounds and atlases are obtained from game.manager, and nothing is released here.
     */
    @Override
    public void dispose() {
      
      
    }

   
    
}
