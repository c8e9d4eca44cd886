package com.obdavex.storage.room.profile;

import androidx.room.B;
import androidx.room.C;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.t;
import androidx.room.w;

import com.obdavex.storage.room.DateTimeConverter;
import com.obdavex.storage.room.actions.ActionReasonConverter;
import com.obdavex.storage.room.profile.verificationInfo.EnumConverter;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * All converters are created once per DAO and shared by every query this DAO issues.
 */
public final class ProfileDaoImpl extends ProfileDao2 {
    final t database;

    private final c_2 insertionAdapter;

    final PromosConverter stringListConverter = new PromosConverter();

    final DateTimeConverter dateConverter = new DateTimeConverter();

    final ActionReasonConverter actionsConverter = new ActionReasonConverter();

    final EnumConverter verificationConverter = new EnumConverter();

    private final b_2 deletionAdapter;

    private final b_2 updateAdapter;

    private final C deleteByIdStatement;

    private final C clearStatement;

    public ProfileDaoImpl(t database) {
        this.database = database;
        this.insertionAdapter = new ProfileEntityInsertionAdapter(this, database);
        this.deletionAdapter = new ProfileEntityDeletionAdapter(this, database);
        this.updateAdapter = new ProfileEntityUpdateAdapter(this, database);
        this.deleteByIdStatement = new ProfileDeleteByIdQuery(this, database);
        this.clearStatement = new ProfileDeleteAllQuery(this, database);
    }

    @Override
    public void removeById(Object id) {
        // An id that is not a String throws ClassCastException. A null id passes the cast and
        // deletes nothing, as shown below.
        deleteById((String) id);
    }

    @Override
    public void remove(final ProfileEntity obj) {
        this.database.b();
        this.database.c();
        try {
            deletionAdapter.a(obj);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void deleteById(final String id) {
        this.database.b();
        final b.q.a.f_2 _stmt = deleteByIdStatement.a();
        // Bind positions start at 1. A null id binds NULL, and "id = NULL" never matches in SQL,
        // so nothing is deleted.
        int _argIndex = 1;
        if (id == null) {
            _stmt.f(_argIndex);
        } else {
            _stmt.a(_argIndex, id);
        }
        this.database.c();
        try {
            _stmt.E();
            this.database.n();
        } finally {
            this.database.f();
            // The statement is handed back on every path, and only after f().
            deleteByIdStatement.a(_stmt);
        }
    }

    @Override
    public Observable<List<ProfileEntity>> getAll() {
        // LIMIT 1 with no ORDER BY: the list holds at most one profile, and which row that is
        // depends on the database.
        final String _sql = "SELECT * FROM ProfileEntity LIMIT 1";
        final w _statement = w.a(_sql, 0);
        return B.a(database, true, new String[]{"ProfileEntity"}, new ProfileListQuery2(this, _statement));
    }

    @Override
    public void insert(final ProfileEntity obj) {
        this.database.b();
        this.database.c();
        try {
            insertionAdapter.a(obj);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void createOrUpdateAll(final Collection<ProfileEntity> objects) {
        this.database.b();
        this.database.c();
        try {
            insertionAdapter.a(objects);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    // Runs the base implementation inside one transaction.
    @Override
    public void deleteAll(final Collection<ProfileEntity> objects) {
        this.database.c();
        try {
            super.deleteAll(objects);
            database.n();
        } finally {
            database.f();
        }
    }

    @Override
    public void removeAll(final Collection<ProfileEntity> objects) {
        this.database.b();
        this.database.c();
        try {
            deletionAdapter.a(objects);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void clear() {
        this.database.b();
        final b.q.a.f_2 _stmt = clearStatement.a();
        this.database.c();
        try {
            _stmt.E();
            this.database.n();
        } finally {
            this.database.f();
            clearStatement.a(_stmt);
        }
    }

    @Override
    public Observable<List<ProfileEntity>> getById(final String id) {
        final String _sql = "SELECT * FROM ProfileEntity WHERE id = ?";
        final w _statement = w.a(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which never equals any id, so the result is always an empty list.
        if (id == null) {
            _statement.f(_argIndex);
        } else {
            _statement.a(_argIndex, id);
        }
        return B.a(database, true, new String[]{"ProfileEntity"}, new ProfileListQuery(this, _statement));
    }

    @Override
    public Observable<List<ProfileEntity>> getAllSorted(final String sortField) {
        final String _sql = "SELECT * FROM ProfileEntity ORDER BY ?";
        final w _statement = w.a(_sql, 1);
        int _argIndex = 1;
        if (sortField == null) {
            _statement.f(_argIndex);
        } else {
            _statement.a(_argIndex, sortField);
        }
        return B.a(database, true, new String[]{"ProfileEntity"}, new ProfileListCallable(this, _statement));
    }
}
