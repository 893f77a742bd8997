%==================================================================
% sysRules.pl : rules over robotKb.pl used by ActorContext
%==================================================================
% where an actor lives: for sendMsg
actorPlace( A, Ctx, Host, Port ) :- qactor( A, Ctx ), context( Ctx, Host, _, Port ).
% every context but Me: where raiseEvent forwards events
otherContext( Me, Ctx, Host, Port ) :- context( Ctx, Host, _, Port ), Ctx \== Me.
