package com.example.baselibrary.sql;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Saves and deletes rows of one stored class through its ORMLite DAO.
 */
public class BaseDaoImpl<T> {
    private final Dao<T, Integer> dao;

    /**
     * A table that can't be opened is an unchecked error (the database is part of the app).
     */
    public BaseDaoImpl(Class<T> clazz) {
        try {
            dao = DatabaseHelper.getHelper().getDao(clazz);
        } catch (SQLException e) {
            throw new IllegalStateException("No table for " + clazz.getName(), e);
        }
    }

    public Dao<T, Integer> getDao() {
        return dao;
    }

    public int save(T t) throws SQLException {
        return dao.create(t);
    }

    public int save(List<T> list) throws SQLException {
        return dao.create(list);
    }

    /**
     * Inserts the row, or updates the one with the same id.
     */
    public Dao.CreateOrUpdateStatus saveOrUpdate(T t) throws SQLException {
        return dao.createOrUpdate(t);
    }

    public int delete(T t) throws SQLException {
        return dao.delete(t);
    }

    public int delete(List<T> list) throws SQLException {
        return dao.delete(list);
    }
}
