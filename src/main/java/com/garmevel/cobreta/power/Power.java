package com.garmevel.cobreta.power;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.garmevel.cobreta.Snake;
import com.garmevel.cobreta.point.SizedPoint;

/**
 * Every power is a 45-unit square. mValid starts true and only setValid changes it.
 */
public abstract class Power extends SizedPoint {

    private boolean mValid = true;
    private Texture mTexture;

    public Power(float x, float y, String texturePath) {
        super(x, y, 45);

        // Each instance loads its own Texture from internal assets by this path, so the file must
        // exist there.
        mTexture = new Texture(Gdx.files.internal(texturePath));
    }

    // Permite dizer se um iten pode ser usado ou não a partir do método iteraction do powerup de estrela
    public boolean isValid() {
        return this.mValid;
    }

    public void setValid(boolean mValid) {
        this.mValid = mValid;
    }

    /**
     * Draws the texture stretched to size by size, starting at x, y.
     */
    public void draw(Batch batch) {
        batch.draw(mTexture, this.x, this.y, this.size, this.size);
    }

    /**
     * Releases the texture that this instance loaded.
     */
    public void dispose() {
        mTexture.dispose();
    }

    /**
     * método que será implemetado da forma que encessário
     *
     * @param snake referência para interagir com a snake
     */
    public abstract void action(Snake snake);

    /**
     * para interagir e ser atualizado
     * decidindo se deve ou não destruir esse powerup
     * @return false indicando que o iten não pode mais ser usado
     */
    public abstract boolean iteraction();

    /**
     * A recompensa (score)
     * @return recompensa ao ser pego
     */
    public abstract int reward();
}
