/*
 * Runs one trimmed text query against two repositories and merges both results into one observable
 * SearchResponse. Setting the query feeds two switchMap chains, one per repository, so each new
 * query replaces the earlier filter source for guides and for activities. The mediator listens to
 * both chains. On each successful result it caps the list at the subclass's list size, wraps the
 * items in search-result objects with the full match count, stores them in the shared response and
 * publishes it again. The two groups arrive on their own, so a published response may pair a fresh
 * group with one from an earlier query.
 */
package com.braririo.modules.main.domain;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.braririo.app.domain.view_models.BaseKtViewModel;
import com.braririo.core.app.domain.models.CoreResource;
import com.braririo.core.app.domain.models.Status;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository;
import com.braririo.modules.guide_pages.data.GuidePageRepository;
import com.braririo.modules.guide_pages.domain.models.ActivitySearchResult;
import com.braririo.modules.guide_pages.domain.models.GroupedSearch;
import com.braririo.modules.guide_pages.domain.models.GuidePageModel;
import com.braririo.modules.guide_pages.domain.models.GuidePageSearchResult;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchViewModel extends BaseKtViewModel {

    /**
     * Sentinel list size meaning no cap: a subclass whose getListSize returns -1 gets every match.
     */
    protected final int SIZE_MAX = -1;

    private final MutableLiveData<String> query = new MutableLiveData<>();
    private final MediatorLiveData<SearchResponse> searchResult = new MediatorLiveData<>();
    /**
     * Read once in the constructor from the subclass, so getListSize must not depend on subclass
     * fields, which are not yet initialized when a superclass constructor runs.
     */
    private final int listSize;

    private final GuidePageRepository guidePageRepository;
    private final BraririoActivityRepository activitiesRepository;

    private final LiveData<CoreResource<List<GuidePageModel>>> guides;
    private final LiveData<CoreResource<List<CoreBraririoActivityModel>>> activities;

    /**
     * One response object is shared by both sources and changed in place, so each emission carries
     * the latest group from each repository.
     */
    private SearchResponse searchResponse;

    public BaseSearchViewModel() {
        listSize = getListSize();
        guidePageRepository = new GuidePageRepository();
        activitiesRepository = new BraririoActivityRepository();

        searchResponse = new SearchResponse();

        // The repositories must be assigned before these calls, because the method references in
        // the switchMap lambdas bind to them when they are created.
        guides = initGuides();
        activities = initActivities();

        searchResult.addSource(guides, resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                List guidesList = new ArrayList<>();

                // Example: with 12 matches and a list size of 5, maxSize becomes 5, so only the
                // first five are kept while the group still reports 12.
                int maxSize = resource.getData().size();

                if (listSize != SIZE_MAX) {
                    if (resource.getData().size() > listSize) {
                        maxSize = listSize;
                    }
                }

                for (GuidePageModel guidePage :
                        resource.getData().subList(0, maxSize)) {
                    guidesList.add(new GuidePageSearchResult(guidePage.getTitle(), guidePage.getSlug()));
                }

                // The count passed here is the full number of matches, not the number of items
                // kept.
                GroupedSearch destinationsGroup = new GroupedSearch(resource.getData().size(), guidesList);

                searchResponse.setDestinations(destinationsGroup);

                searchResult.setValue(searchResponse);
            }
        });

        searchResult.addSource(activities, resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                List activitiesList = new ArrayList<>();

                int maxSize = resource.getData().size();

                if (listSize != SIZE_MAX) {
                    if (resource.getData().size() > listSize) {
                        maxSize = listSize;
                    }
                }

                for (CoreBraririoActivityModel activity :
                        resource.getData().subList(0, maxSize)) {
                    activitiesList.add(new ActivitySearchResult(activity.getName(), activity.getUrlAbsolute()));
                }

                GroupedSearch activitiesGroup = new GroupedSearch(resource.getData().size(), activitiesList);

                searchResponse.setActivities(activitiesGroup);

                searchResult.setValue(searchResponse);
            }
        });
    }

    private LiveData<CoreResource<List<GuidePageModel>>> initGuides() {
        // Each new query value calls filterBy and switches to the LiveData it returns, dropping
        // the source for the earlier query.
        return Transformations.switchMap(query, guidePageRepository::filterBy);
    }

    private LiveData<CoreResource<List<CoreBraririoActivityModel>>> initActivities() {
        return Transformations.switchMap(query, activitiesRepository::filterBy);
    }

    protected abstract int getListSize();

    public void setNewQuery(String newQuery) {
        // Surrounding whitespace is dropped so that padded and unpadded queries filter the same
        // way; a null argument throws here.
        newQuery = newQuery.trim();
        query.setValue(newQuery);
    }

    public MutableLiveData<SearchResponse> getSearchResult() {
        return searchResult;
    }
}
