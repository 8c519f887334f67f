/*
 * A BaseItem holding a User, which can be replaced at any time through setUser.
 */
package com.drabenix.ihunter.model;

import com.drabenix.ihunter.bean.User;

public class UserItem extends BaseItem {
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
