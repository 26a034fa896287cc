/*
 * Declares abstract user access: a LiveData<User> getter plus insert and update methods taking a
 * User.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.fennolor.tutorials.api.model.User;

public abstract class UserDao {
    public abstract LiveData<User> getFirstUser();

    public abstract void insertUser(User user);

    public abstract void updateUser(User user);
}
