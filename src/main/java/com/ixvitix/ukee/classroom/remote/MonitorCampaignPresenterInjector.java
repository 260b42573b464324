/*
 * Dagger members injector that fills a MonitorCampaignPresenter's client, user and classroom
 * service fields from providers whenever injectMembers is called.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonitorCampaignPresenterInjector implements MembersInjector<MonitorCampaignPresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<UserDO> user;
  private final Provider<ClassroomService> classroomService;

  /**
   * The asserts guard against null providers only when assertions are enabled; otherwise a null
   * one fails at its first get().
   */
  public MonitorCampaignPresenterInjector(Provider<WebApiClient> requesterProvider, Provider<UserDO> userProvider, Provider<ClassroomService> classroomServiceProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert userProvider != null;
    this.user = userProvider;
    assert classroomServiceProvider != null;
    this.classroomService = classroomServiceProvider;
  }

  /**
   * Static factory; the user provider comes second and the service third, the same order as in the
   * constructor.
   */
  public static MembersInjector<MonitorCampaignPresenter> create(Provider<WebApiClient> requesterProvider, Provider<UserDO> userProvider, Provider<ClassroomService> classroomServiceProvider) {
    return new MonitorCampaignPresenterInjector(requesterProvider, userProvider, classroomServiceProvider);
  }

  /**
   * Throws at once for a null instance, before any provider is read, then pulls one fresh value
   * from each provider.
   */
  @Override public void injectMembers(MonitorCampaignPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.user = user.get();
    instance.classroomService = classroomService.get();
  }
}
