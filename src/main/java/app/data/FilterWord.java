package app.data;

import android.content.Context;

import app.api.ApiRepository;
import app.cleaner.cache.DaoHolder;

import hashing.KeywordFilter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kr.co.ixlatia.momi.eclean.dto.KeyWord;
import kr.co.ixlatia.momi.eclean.dto.KeyWordDto;
import kr.co.ixlatia.momi.eclean.model.WordFilterVO;

/**
 * The keyword filter: the school's keyword list from the server, kept in word_filter, and the
 * words in use (entries, each a WordFilterVO with its score).
 */
public final class FilterWord implements KeywordFilter {
    // The server's list is stored under this path; a sync replaces the rows of the one before.
    public static final String SYNC_PATH = "keyword_sync";

    public final Context context;
    public final DaoHolder daoHolder;
    public final ApiRepository apiRepository;
    public volatile List<WordFilterVO> synced;
    public volatile Collection<WordFilterVO> entries = new ArrayList<>();

    public FilterWord(Context context, DaoHolder daoHolder, ApiRepository apiRepository) {
        this.context = context;
        this.daoHolder = daoHolder;
        this.apiRepository = apiRepository;
    }

    // Fetches the keyword list and stores it; refresh() then puts it in use.
    public final Disposable sync(Long deviceId, Integer schoolId) {
        return apiRepository.getApi().fetchKeywords(deviceId, schoolId)
                .map(this::toWords)
                .flatMap(words -> Completable.concatArray(daoHolder.wordFilterDao.deleteOldByPath(1, SYNC_PATH), daoHolder.wordFilterDao.insertAll(words))
                        .toSingleDefault(words))
                .subscribeOn(Schedulers.io())
                .subscribe(words -> synced = words, Throwable::printStackTrace);
    }

    // Puts the last synced list in use; entries stay as they are until a sync has succeeded.
    public final void refresh() {
        List<WordFilterVO> words = synced;
        if (words != null) {
            entries = words;
        }
    }

    // Puts the words stored in word_filter (synced lists and keyword files) in use.
    public final Disposable loadLocal() {
        Single<List<WordFilterVO>> stored = daoHolder.wordFilterDao.findAll();
        return stored
                .subscribeOn(Schedulers.io())
                .subscribe(words -> entries = words, Throwable::printStackTrace);
    }

    private List<WordFilterVO> toWords(KeyWordDto dto) {
        List<WordFilterVO> words = new ArrayList<>();
        if (dto.getKeywordList() != null) {
            for (KeyWord keyWord : dto.getKeywordList()) {
                words.add(new WordFilterVO(0, SYNC_PATH, keyWord.getInfo(), keyWord.getScore(), 0));
            }
        }
        return words;
    }
}
