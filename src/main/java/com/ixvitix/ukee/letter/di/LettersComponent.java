/*
 * Declares LettersActivity as the sole injection target of the letters component.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.letter.view.impl.LettersActivity;

public interface LettersComponent {

    void inject(LettersActivity lettersActivity);
}
