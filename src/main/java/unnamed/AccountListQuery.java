/*
 * Pairs a BaseQuery typed to return a list of AccountEntity, taking BaseQuery.Args, with the
 * AuthRepository it was built with, kept in source.
 */
package unnamed;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

import java.util.List;

public final class AccountListQuery extends BaseQuery<List<? extends AccountEntity>, BaseQuery.Args, AuthRepository> {

    public final AuthRepository source;

    public AccountListQuery(AuthRepository source) {

        this.source = source;
    }
}
