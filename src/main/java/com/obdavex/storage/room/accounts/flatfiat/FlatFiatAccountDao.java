package com.obdavex.storage.room.accounts.flatfiat;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.t;
import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;

/**
 * The converters are package-visible because the adapters read them through their dao field.
 */
public final class FlatFiatAccountDao extends FiatAccountJoinDao {
    private final t database;
    private final b_2 deleteAdapter;
    /**
     * Field initializers run before the constructor body, so these converters already exist when
     * the adapters below are built.
     */
    final TypeConverters commonConverter = new TypeConverters();
    private final c_2 insertAdapter;
    final ActionReasonConverter actionConverter = new ActionReasonConverter();
    final FiatAccountEnumConverter statusConverter = new FiatAccountEnumConverter();
    private final b_2 updateAdapter;

    public FlatFiatAccountDao(t database) {
        this.database = database;
        this.insertAdapter = new FlatFiatAccountInsertAdapter(this, database);
        this.deleteAdapter = new FlatFiatAccountDeleteAdapter(this, database);
        this.updateAdapter = new FlatFiatAccountUpdateAdapter(this, database);
    }

    /**
     * Writes through the insert adapter. The call in finally runs whether the insert returns or
     * throws.
     */
    @Override
    public void createOrUpdate2(FlatFiatAccountEntity flatFiatAccount) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.a(flatFiatAccount);
            // Reached only when the insert returned without throwing.
            this.database.n();
        } finally {
            this.database.f();
        }
    }
}
