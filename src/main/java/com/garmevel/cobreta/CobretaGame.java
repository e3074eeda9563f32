/*
 * Runs one timed snake level. create sizes the board from the back buffer and reads the timeout,
 * level id and power counts from the level settings. Each render frame turns the snake on a touch,
 * draws and moves it, counts down whole seconds, refills powers, and draws text and powers in one
 * batch pass. When the counter reaches zero the snake stops and "Time's up!" is shown, and the
 * next touch reports the level id and score to the listener.
 */
package com.garmevel.cobreta;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.garmevel.cobreta.constants.Colors;
import com.garmevel.cobreta.entity.LevelInformationEntity;
import com.garmevel.cobreta.listener.LevelFinishedListener;
import com.garmevel.cobreta.power.Growth;
import com.garmevel.cobreta.power.Power;
import com.garmevel.cobreta.power.Star;

public class CobretaGame extends ApplicationAdapter {
    private SpriteBatch batch;
    private ShapeRenderer shapeRenderer;

    private BitmapFont font;
    private BitmapFont fontTimesUp;

	private Snake mSnake;

	private int mScreenWidth;
	private int mScreenHeigth;
    /**
     * Seconds left; render lowers it by one for each full second and stops moving the snake at
     * zero.
     */
    private int mGameInterval;
    private LevelFinishedListener mListener;
    private final int ONE_SECOND = 1;
    private int mScore = 0;
    /**
     * Fraction of a second carried between frames.
     */
    private float mElipsedTime = 0;
    /**
     * Set once time runs out; after that, a touch ends the level.
     */
    private boolean mGamePaused = false;
    /**
     * Powers on the board; generatePowers drops invalid ones and tops up each type.
     */
    private Array<Power> mListPowers = new Array<>();
    private LevelInformationEntity mLevelInformation;
    private int mLevelId;
    /**
     * Target number of Growth and Star powers kept on the board.
     */
    private int mGrowthCount;
    private int mStarCount;

    public CobretaGame(LevelInformationEntity levelInformation, LevelFinishedListener listener){
	    mLevelInformation = levelInformation;
	    mListener = listener;
    }

    @Override
	public void create () {
	    batch = new SpriteBatch();
	    shapeRenderer = new ShapeRenderer();

        mScreenWidth = Gdx.app.getGraphics().getBackBufferWidth();
        mScreenHeigth =  Gdx.app.getGraphics().getBackBufferHeight();

		mSnake = new Snake(mScreenWidth/2,200,100);
        mGameInterval = mLevelInformation.getTimeout();
        mLevelId = mLevelInformation.getId();
        mGrowthCount = mLevelInformation.getPowerGrowth();
        mStarCount = mLevelInformation.getPowerStar();


        //Gerar fontes com tamanho específico.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Roboto.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 40;
        font = generator.generateFont(parameter);

        parameter.size = 160;
        fontTimesUp = generator.generateFont(parameter);
        generator.dispose();

    }

	@Override
	public void render () {
	    Gdx.gl.glClearColor(Colors.background.r,Colors.background.g,Colors.background.b,Colors.background.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Example with a height of 1080 while heading Left: a touch at y 300 is below 540, so the
		// snake turns Up. Touch y counts from the top of the screen.
		if(Gdx.input.justTouched()){
		    //Ao clicar na tela estando pausado, voltar para o menu.
            if(mGamePaused){
                // The same touch still falls through and steers the snake this frame.
                mListener.levelFinished(mLevelId,mScore);
            }

			int x = Gdx.input.getX();
			int y = Gdx.input.getY();

			//Andando na horizontal, só pode ir para cima ou para baixo; na vertical, só para a esquerda ou direita.
			if(mSnake.direction == Direction.Left || mSnake.direction == Direction.Right)
				//Toque na metade superior da tela.
				if(y < mScreenHeigth/2)
					mSnake.setDirection(Direction.Up);
				else
					mSnake.setDirection(Direction.Down);
			else
				if(x < mScreenWidth/2)
                    mSnake.setDirection(Direction.Left);
                else
                    mSnake.setDirection(Direction.Right);

		}

		mSnake.draw(shapeRenderer);

		// Movement and the clock only advance while time remains, so the snake freezes at zero.
		if(mGameInterval > 0) {
            //Mover cobra.
            mSnake.move();

            //Contar o tempo de jogo.
            mElipsedTime += Gdx.graphics.getRawDeltaTime();
            // Example: deltas summing to 1.02 leave 0.02 and take one second off the counter. At
            // most one second is taken per frame.
            if (mElipsedTime > ONE_SECOND) {
                mElipsedTime = mElipsedTime - ONE_SECOND;
                mGameInterval = mGameInterval - 1;
            }
        }

        // Runs before the batch starts, so new powers are drawn this same frame.
        generatePowers();

        batch.begin();

        //Escrever mensagem de fim de tempo.
        if(mGameInterval <= 0) {
            GlyphLayout layout = new GlyphLayout();
            layout.setText(fontTimesUp,"Time's up!");

            // The text is centred: x is (width - text width) / 2, and y is raised by half the text
            // height because text is drawn downward from y.
            fontTimesUp.draw(batch, layout,
                    (mScreenWidth - layout.width) / 2,
                    ((float)mScreenHeigth / 2) + layout.height / 2);

            mGamePaused = true;
        }

        //Escrever pontuação.
        font.draw(batch,"Points: "+mScore,20,45);

        //Escrever contador do jogo.
        font.draw(batch,"Time: "+mGameInterval,mScreenWidth-165,45);

        // Must run between begin and end, because the powers draw with the batch.
        powerIterator();

        batch.end();
	}
	
	@Override
	public void dispose () {
        batch.dispose();
        shapeRenderer.dispose();
        for(Power power : mListPowers)
            power.dispose();

        //Destruir objeto de fonte.
        font.dispose();
        fontTimesUp.dispose();
	}

	@Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    /**
     * Skips invalid powers, and only those whose iteraction() is true can be collected. When the
     * head hits one, its action is applied to the snake, its reward is added, and it is marked
     * invalid so the next generatePowers replaces it.
     */
    private void powerIterator(){
	    for(Power power : mListPowers){
	        if(!power.isValid()) continue;

	        power.draw(batch);
	        if(!power.iteraction()) continue;

	        if(mSnake.head_collision(power)){
	            power.action(mSnake);
	            mScore+=power.reward();
	            power.setValid(false);
            }
        }
    }

    /**
     * Removes and disposes invalid powers, counts the survivors by type, then adds powers at
     * random positions to reach the targets. Example: mStarCount is 3 and two stars remain, so one
     * Star is added with x in [0, width-25).
     */
    private void generatePowers(){
        for(Power power : mListPowers)
	        if(!power.isValid()) {
	            power.dispose();
	            mListPowers.removeValue(power,false);
	        }

	    int powerStar = 0;
	    int powerGrowth = 0;
        for(Power power : mListPowers){
            // Anything that is not a Growth counts as a star.
            if(power instanceof Growth)
                powerGrowth++;
            else
                powerStar++;
	    }

	    if(powerStar < mStarCount){
            int count = mStarCount - powerStar;
            for(int i=0;i<count;i++)
                mListPowers.add(new Star((int) (Math.random() * (mScreenWidth - 25)), (int) (Math.random() * (mScreenHeigth - 25))));
	    }

	    if(powerGrowth < mGrowthCount){
            int count = mGrowthCount - powerGrowth;
            for(int i=0;i<count;i++)
                mListPowers.add(new Growth((int) (Math.random() * (mScreenWidth - 25)), (int) (Math.random() * (mScreenHeigth - 25))));
        }
    }
}
