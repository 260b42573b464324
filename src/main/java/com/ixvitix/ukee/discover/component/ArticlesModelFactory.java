/*
 * Supplies ArticleRepository instances by calling ArticlesModule.provideRepository on each get, so
 * every call returns a new ArticleRepositoryImpl. The static create method is what
 * DaggerArticlesComponent uses.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.repository.ArticleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticlesModelFactory implements Factory<ArticleRepository> {
    private final ArticlesModule module;

    public ArticlesModelFactory(ArticlesModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ArticleRepository get() {
        // A null repository throws NullPointerException with this message instead of being handed
        // on.
        return Preconditions.checkNotNull(
                module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleRepository> create(ArticlesModule module) {
        return new ArticlesModelFactory(module);
    }
}
