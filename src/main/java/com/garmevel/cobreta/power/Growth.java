package com.garmevel.cobreta.power;

import com.garmevel.cobreta.Snake;

public class Growth extends Power {

    public Growth(float x, float y) {
        super(x, y, "itemGrowth.png");
    }

    /**
     * Each pickup adds one tail segment and is worth 10 points.
     */
    @Override
    public void action(Snake snake) {
        snake.addTail();
    }

    @Override
    public boolean iteraction() {
        // caso não conseguir pegar o Growth não tem como destruir ele, retornamos sempre valido aqui pra desativar ele quando for pego, isso cuida do nosso CHECK COLLISION
        return true;
    }

    @Override
    public int reward() {
        return 10;
    }
}
