/*
 * Holds one move as origin square, destination square and moving stone type; the copy constructor
 * shares the Position objects, and given null it leaves them null and the type 0.
 */
package com.zalterel.android.game.jangki2;

/**
 * Jangki 移动步骤
 */
public class Move
{
    //old postion，new postion,stone type
    public Position _old, _new;
    public int _type;//移动的棋子类型

    public Move(Position s, Position d, int t){
        _old = s;
        _new = d;
        _type = t;
    }

    public Move(Move mm) {
        if (mm != null) {
            _old = mm._old;
            _new = mm._new;
            _type = mm._type;
        }

    }
    public boolean isEqual(Move m)
    {
        return (this._old.isEqual(m._old) && this._new.isEqual(m._new) && this._type == m._type);
    }
    public boolean isNewposEqual(Move m){
        return (this._new.isEqual(m._new));
    }
}
