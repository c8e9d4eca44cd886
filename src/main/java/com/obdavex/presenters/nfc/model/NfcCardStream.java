package com.obdavex.presenters.nfc.model;

import android.nfc.Tag;

import com.obdavex.R;
import com.obdavex.utils.AppLogger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

/**
 * Stream for NFC cards. Use {@link #onTagDiscovered(Tag)} to push a new NFC tag to process and
 * {@link #observeCards()} to get emitted events.
 */

public class NfcCardStream {

    private final Scheduler scheduler;

    /**
     * PublishSubject does not replay, so tags pushed before a subscription are lost. Every
     * subscriber runs its own card read for each tag.
     */
    private final PublishSubject<Tag> tagSubject = PublishSubject.create();


    NfcCardStream(Scheduler scheduler) {
        this.scheduler = scheduler;
    }


    /**
     * Subscribing to this stream will result in reading cards from pushed NFC tags.
     *
     * @return stream of NFC tag read events, never breaks the stream
     */
    public Observable<NfcReaderEvent> observeCards() {

        // Card I/O runs on the injected scheduler, not on the thread that calls onTagDiscovered.
        return tagSubject
                .observeOn(scheduler)
                .map(nfcTag -> {

                    try {

                        // a new reader is created for every tag
                        com.github.devnied.emvnfccard.model.EmvCard nfcCard = new NfcCardReader().readCard(nfcTag);

                        if (nfcCard == null) {
                            // Unknown NFC tag card
                            return new NfcReaderEvent(null, R.string.nfc_error_card_unknown);

                        } else if (nfcCard.isNfcLocked()) {
                            // card is locked
                            return new NfcReaderEvent(null, R.string.nfc_error_card_locked);

                        } else {
                            // success
                            return new NfcReaderEvent(nfcCard, 0);
                        }
                    } catch (Exception e) {
                        // Every exception becomes an error event, so the stream never terminates
                        // with onError.
                        AppLogger.warnWithException(NfcCardReader.TAG, "failed to read nfc card", e);
                        // error occurred during the communication with the NFC tag
                        return new NfcReaderEvent(null, R.string.nfc_error_communication);
                    }
                });
    }

    /**
     * Push NFC tag to process.
     *
     * @param tag discovered NFC tag
     */
    public void onTagDiscovered(Tag tag) {

        // Calls must not overlap across threads. A null tag throws, because RxJava 2 subjects
        // reject null values.
        this.tagSubject.onNext(tag);
    }

}
