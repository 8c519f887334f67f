/*
 * Holds a list of battlefields and is the only list response here with a setter.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.BattleField;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class BattleFieldResp extends BaseResponse {

    private ArrayList<BattleField> battlefields;

    public ArrayList<BattleField> getBattlefields() {
        return battlefields;
    }

    /**
     * Replaces the held list reference outright; later getBattlefields calls return the new list.
     */
    public void setBattlefields(ArrayList<BattleField> battlefields) {
        this.battlefields = battlefields;
    }
}
